/*
 * Contract for the parseQuery operation: a required query string plus optional warehouse, database
 * and schema context, returning a SqlParserResult.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ParseQueryQueryResolver {

    SqlParserResult parseQuery(@NotNull String query, String warehouse, String defaultDatabase, String defaultSchema) throws Exception;
}
