/*
 * Declares one mutation handler that takes an id marked @NotNull and returns DeleteIntegrationKey.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteIntegrationKeyMutationResolver {

    DeleteIntegrationKey deleteIntegrationKey(@NotNull String id) throws Exception;

}
