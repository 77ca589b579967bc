/*
 * Declares a no-argument resolver returning a list of SqlExpression values.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetTimeAxisSqlExpressionsQueryResolver {
    List<SqlExpression> getTimeAxisSqlExpressions() throws Exception;
}
