/*
 * Wraps a GraphQL result whose data maps operation names to results, and pulls out the list stored
 * under getTablesForSql.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Result from the query: getTablesForSql
 */
public class GetTablesForSqlQueryResponse extends GraphQLResult<Map<String, List<SqlQueryTable>>> {

    private static final String OPERATION_NAME = "getTablesForSql";

    public List<SqlQueryTable> getTablesForSql() {
        Map<String, List<SqlQueryTable>> data = getData();
        // Returns null both when the result has no data and when the map lacks the getTablesForSql
        // key, so a caller cannot tell the two apart.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
