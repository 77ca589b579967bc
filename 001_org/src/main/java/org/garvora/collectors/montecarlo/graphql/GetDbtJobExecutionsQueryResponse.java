/*
 * Wraps a getDbtJobExecutions result and returns the DbtJobExecutionsConnection stored under that
 * operation name in the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetDbtJobExecutionsQueryResponse extends GraphQLResult<Map<String, DbtJobExecutionsConnection>> {

    private static final String OPERATION_NAME = "getDbtJobExecutions";

    public DbtJobExecutionsConnection getDbtJobExecutions() {
        Map<String, DbtJobExecutionsConnection> data = getData();
        // Returns null if no data came back or the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
