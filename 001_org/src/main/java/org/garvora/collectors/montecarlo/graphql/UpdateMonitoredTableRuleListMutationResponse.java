package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * The data map is keyed by the response field name, which matches the operation name unless an
 * alias was used.
 */
@SuppressWarnings("unused")
public class UpdateMonitoredTableRuleListMutationResponse extends GraphQLResult<Map<String, List<MonitoredTableRuleObject>>> {

    /**
     * The name of the operation as it is defined in the schema.
     */
    private static final String OPERATION_NAME = "updateMonitoredTableRuleList";

    /**
     * Returns the value of the {@code updateMonitoredTableRuleList} property from the {@code data} section of the GraphQL response. <br>
     * Property is absent if the query was unsuccessful or not executed.
     *
     * @return The result of the operation
     */
    public List<MonitoredTableRuleObject> updateMonitoredTableRuleList() {
        Map<String, List<MonitoredTableRuleObject>> data = getData();
        // Yields null both when data is missing and when the key is absent, for example when the
        // request used an alias.
        return (data != null) ? data.get("updateMonitoredTableRuleList") : null;
    }

}
