/*
 * Handler contract for createSqlQuery, in which messages and warehouseUuid are @NotNull and
 * requestUuid may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface CreateSqlQueryQueryResolver {
    public AIMessageOutput createSqlQuery(@NotNull List<AIMessageInput> messages, @NotNull String warehouseUuid, String requestUuid) throws Exception;
}
