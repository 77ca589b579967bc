/*
 * Reads a GraphQL result whose data maps operation names to SQLResponse values and extracts the
 * runCustomQuery entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RunCustomQueryQueryResponse extends GraphQLResult<Map<String, SQLResponse>> {

    private static final String OPERATION_NAME = "runCustomQuery";

    public RunCustomQueryQueryResponse() {
        super();
    }

    /**
     * Returns null when there is no data or no entry for the key.
     */
    public SQLResponse runCustomQuery() {
        Map<String, SQLResponse> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}
