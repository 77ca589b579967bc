/*
 * Declares the resolver returning the ParsedQueryResult for a query string.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * GetParsedQuery query resolver
 */
public interface GetParsedQueryQueryResolver {

    ParsedQueryResult getParsedQuery(String query) throws Exception;
}
