/*
 * Holds the GraphQL result of fixSqlQuery, whose data maps field names to AIMessageOutput;
 * fixSqlQuery() reads the entry keyed fixSqlQuery and returns null when the data is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class FixSqlQueryQueryResponse extends GraphQLResult<Map<String, AIMessageOutput>> {
    private static final String OPERATION_NAME = "fixSqlQuery";

    public AIMessageOutput fixSqlQuery() {
        Map<String, AIMessageOutput> data = getData();

        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
