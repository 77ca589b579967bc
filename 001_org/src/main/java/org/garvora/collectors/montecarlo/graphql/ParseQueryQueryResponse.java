/*
 * Typed view of a GraphQL result whose data map is keyed by operation name. parseQuery() returns
 * the "parseQuery" entry, or null if there is no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ParseQueryQueryResponse extends GraphQLResult<Map<String, SqlParserResult>> {

    private static final String OPERATION_NAME = "parseQuery";


    public SqlParserResult parseQuery() {
        Map<String, SqlParserResult> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
