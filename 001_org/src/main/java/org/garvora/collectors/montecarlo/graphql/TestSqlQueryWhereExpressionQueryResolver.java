/*
 * Contract for serving the testSqlQueryWhereExpression query, taking four string arguments,
 * returning an SQLResponse and allowed to throw any Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * Interface for resolver of operation 'testSqlQueryWhereExpression'
 */
@SuppressWarnings("unused")
public interface TestSqlQueryWhereExpressionQueryResolver {

    SQLResponse testSqlQueryWhereExpression(String dwId, String fullTableId, String mcon, String whereExpression) throws Exception;

}
