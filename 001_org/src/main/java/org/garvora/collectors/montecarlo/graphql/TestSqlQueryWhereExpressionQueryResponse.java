/*
 * Wraps a GraphQL result keyed by operation name; testSqlQueryWhereExpression() returns the
 * SQLResponse under that key, or null when data is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class TestSqlQueryWhereExpressionQueryResponse extends GraphQLResult<Map<String, SQLResponse>> {

    private static final String OPERATION_NAME = "testSqlQueryWhereExpression";

    public SQLResponse testSqlQueryWhereExpression() {
        Map<String, SQLResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
