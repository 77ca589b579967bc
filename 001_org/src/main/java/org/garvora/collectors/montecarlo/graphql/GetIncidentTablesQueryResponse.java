package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper for getIncidentTables; returns null when the data map is absent or holds no
 * entry under the field name.
 */
public class GetIncidentTablesQueryResponse extends GraphQLResult<Map<String, IncidentTableMcons>> {

    private static final String OPERATION_NAME = "getIncidentTables";

    /**
     * Method to get object returned by 'getIncidentTables' field. Will return null if there is no data or object does not exist.
     *
     * @return 'IncidentTableMcons' object
     */
    public IncidentTableMcons getIncidentTables() {
        Map<String, IncidentTableMcons> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
