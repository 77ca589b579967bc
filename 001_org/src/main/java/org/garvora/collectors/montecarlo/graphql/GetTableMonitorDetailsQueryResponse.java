/*
 * Pulls the list stored under getTableMonitorDetails from a GraphQL result's data map, returning
 * null if there is no data or no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetTableMonitorDetailsQueryResponse extends GraphQLResult<Map<String, List<TableMonitorDetail>>> {

    private static final String OPERATION_NAME = "getTableMonitorDetails";

    public List<TableMonitorDetail> getTableMonitorDetails() {
        Map<String, List<TableMonitorDetail>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
