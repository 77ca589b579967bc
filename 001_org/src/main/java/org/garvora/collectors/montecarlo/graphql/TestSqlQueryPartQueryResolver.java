package org.garvora.collectors.montecarlo.graphql;

/**
 * Interface for resolver of operation 'testSqlQueryPart'
 */
@SuppressWarnings("unused")
public interface TestSqlQueryPartQueryResolver {

    /**
     * Implementations resolve testSqlQueryPart; all four arguments may be null because none is
     * marked NotNull.
     */
    SQLResponse testSqlQueryPart(String dwId, String fullTableId, String mcon, String queryPart) throws Exception;

}
