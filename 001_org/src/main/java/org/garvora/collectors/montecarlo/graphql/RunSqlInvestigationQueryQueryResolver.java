/*
 * Resolver contract for running a SQL investigation query; no argument is annotated @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface RunSqlInvestigationQueryQueryResolver {

    SQLResponse runSqlInvestigationQuery(String dwId, String query, String variables) throws Exception;

}
