/*
 * Handler contract for setEtlContainerName, requiring a non-null container id and a non-null new
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SetEtlContainerNameMutationResolver {
    SetEtlContainerName setEtlContainerName(@NotNull String id, @NotNull String name) throws Exception;
}
