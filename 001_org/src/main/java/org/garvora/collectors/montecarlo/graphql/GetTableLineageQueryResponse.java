/*
 * Unwraps a getTableLineage GraphQL result, returning the LineageGraph stored under that field
 * name, or null when data or the entry is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetTableLineageQueryResponse extends GraphQLResult<Map<String, LineageGraph>> {

    private static final String OPERATION_NAME = "getTableLineage";

    public LineageGraph getTableLineage() {
        Map<String, LineageGraph> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
