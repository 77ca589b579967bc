/*
 * Reads the testMonitorQueries payload out of a GraphQL result by looking up its entry in the data
 * map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response object for GraphQL operation testMonitorQueries
 */
public class TestMonitorQueriesQueryResponse extends GraphQLResult<Map<String, MonitorQueriesResults>> {

    private static final String OPERATION_NAME = "testMonitorQueries";

    public MonitorQueriesResults testMonitorQueries() {
        Map<String, MonitorQueriesResults> data = getData();
        // Null when the response had no data or no entry under the operation name, which is the
        // key an unaliased request's result lands under.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
