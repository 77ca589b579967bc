/*
 * Declares the deleteAlationIntegration mutation handler; its id argument must be non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteAlationIntegrationMutationResolver {

    DeleteAlationIntegration deleteAlationIntegration(
        @NotNull String id) throws Exception;

}
