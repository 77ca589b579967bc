/*
 * Returns the message output stored under the operation name in the GraphQL data. It returns null
 * if the data is absent or holds no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateSqlQueryQueryResponse extends GraphQLResult<Map<String, AIMessageOutput>> {

    private static final String OPERATION_NAME = "createSqlQuery";

    public AIMessageOutput createSqlQuery() {
        Map<String, AIMessageOutput> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
