/*
 * Handler contract for the shared-query mutation, in which only content is marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateSharedQueryMutationResolver {
    public CreateSharedQuery createSharedQuery(@NotNull String content, Integer expirationInDays, SharedQueryTypeEnum type, String variables) throws Exception;
}
