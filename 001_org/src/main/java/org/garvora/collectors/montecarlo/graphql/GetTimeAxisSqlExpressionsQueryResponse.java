/*
 * Exposes the getTimeAxisSqlExpressions list from the response data, keyed by the fixed operation
 * name. It returns null rather than an empty list when data is absent or that key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetTimeAxisSqlExpressionsQueryResponse
        extends GraphQLResult<Map<String, List<SqlExpression>>> {

    private static final String OPERATION_NAME = "getTimeAxisSqlExpressions";

    public List<SqlExpression> getTimeAxisSqlExpressions() {
        Map<String, List<SqlExpression>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
