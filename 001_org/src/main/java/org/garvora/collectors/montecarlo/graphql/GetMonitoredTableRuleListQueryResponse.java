/*
 * Wraps a getMonitoredTableRuleList result and reads its list of MonitoredTableRuleObject from the
 * data map under the key getMonitoredTableRuleList.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class GetMonitoredTableRuleListQueryResponse extends GraphQLResult<Map<String, List<MonitoredTableRuleObject>>> {

    private static final String OPERATION_NAME = "getMonitoredTableRuleList";

    public List<MonitoredTableRuleObject> getMonitoredTableRuleList() {
        Map<String, List<MonitoredTableRuleObject>> data = getData();
        // Null means a null data map or missing key; an empty list from the server stays empty.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
