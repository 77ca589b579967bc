/*
 * Resolver contract for the deleteWebexIntegration mutation, which takes the required id of the
 * integration.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteWebexIntegrationMutationResolver {

    
        public DeleteWebexIntegration deleteWebexIntegration(@NotNull String id) throws Exception;
}
