/*
 * Pulls the TableMonitorStatuses stored under getTableMonitorValidationStatuses from a GraphQL
 * result's data map, returning null if data or the key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetTableMonitorValidationStatusesQueryResponse extends GraphQLResult<Map<String, TableMonitorStatuses>> {

    private static final String OPERATION_NAME = "getTableMonitorValidationStatuses";

    public TableMonitorStatuses getTableMonitorValidationStatuses() {
        Map<String, TableMonitorStatuses> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
