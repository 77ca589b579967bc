/*
 * Declares the fixSqlQuery resolver method; of its four string arguments, only requestUuid carries
 * no @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface FixSqlQueryQueryResolver {

    AIMessageOutput fixSqlQuery(@NotNull String sqlQuery, @NotNull String errorMessage, @NotNull String warehouseUuid, String requestUuid) throws Exception;
}
