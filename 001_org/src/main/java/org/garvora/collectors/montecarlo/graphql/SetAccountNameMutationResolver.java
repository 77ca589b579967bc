/*
 * Server-side handler for the setAccountName mutation, given a non-null new name.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SetAccountNameMutationResolver {
    SetAccountName setAccountName(@NotNull String name) throws Exception;
}
