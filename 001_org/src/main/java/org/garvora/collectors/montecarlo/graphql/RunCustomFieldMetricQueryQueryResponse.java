/*
 * Reads a GraphQL result whose data maps operation names to SQLResponse values and extracts the
 * runCustomFieldMetricQuery entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RunCustomFieldMetricQueryQueryResponse extends GraphQLResult<Map<String, SQLResponse>> {

    private static final String OPERATION_NAME = "runCustomFieldMetricQuery";

    public RunCustomFieldMetricQueryQueryResponse() {
        super();
    }

    /**
     * Returns null when the result has no data and also when the map lacks the key.
     */
    public SQLResponse runCustomFieldMetricQuery() {
        Map<String, SQLResponse> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}
