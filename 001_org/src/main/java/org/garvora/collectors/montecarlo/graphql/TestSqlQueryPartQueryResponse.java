/*
 * Wraps a GraphQL result whose data map is keyed by operation name; testSqlQueryPart() returns the
 * SQLResponse under that key, or null without data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class TestSqlQueryPartQueryResponse extends GraphQLResult<Map<String, SQLResponse>> {

    private static final String OPERATION_NAME = "testSqlQueryPart";

    public SQLResponse testSqlQueryPart() {
        Map<String, SQLResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
