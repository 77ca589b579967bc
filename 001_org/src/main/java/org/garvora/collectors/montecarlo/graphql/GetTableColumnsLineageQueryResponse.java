/*
 * Reads the getTableColumnsLineage entry out of the response data map that GraphQLResult provides.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetTableColumnsLineageQueryResponse extends GraphQLResult<Map<String, TableColumnsLineageResult>> {

    private static final String OPERATION_NAME = "getTableColumnsLineage";

    public TableColumnsLineageResult getTableColumnsLineage() {
        Map<String, TableColumnsLineageResult> data = getData();
        // Both absent data and an absent key give null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
