/*
 * Resolver contract for running a custom query; none of its arguments is annotated @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface RunCustomQueryQueryResolver {

    SQLResponse runCustomQuery(String dwId, String query, String variables, QueryResultType queryResultType) throws Exception;

}
