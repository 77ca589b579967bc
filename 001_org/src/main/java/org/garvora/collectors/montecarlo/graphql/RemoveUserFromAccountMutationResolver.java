/*
 * Contract for resolving the removeUserFromAccount mutation for a non-null user id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface RemoveUserFromAccountMutationResolver {
    RemoveUserFromAccount removeUserFromAccount(@NotNull String id) throws Exception;
        
}
