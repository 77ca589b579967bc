/*
 * Reads the getTableMonitorConfiguration field out of a GraphQL result's data map; the getter
 * gives null both when data is absent and when that key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetTableMonitorConfigurationQueryResponse extends GraphQLResult<Map<String, TableMonitorConfiguration>> {

    private static final String OPERATION_NAME = "getTableMonitorConfiguration";

    public TableMonitorConfiguration getTableMonitorConfiguration() {
        Map<String, TableMonitorConfiguration> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
