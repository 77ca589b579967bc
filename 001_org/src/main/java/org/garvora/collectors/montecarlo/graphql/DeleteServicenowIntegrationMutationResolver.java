/*
 * Resolver contract for the deleteServicenowIntegration mutation, which takes the required id of
 * the integration to delete.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteServicenowIntegrationMutationResolver {

    
        public DeleteServiceNowIntegration deleteServicenowIntegration(@NotNull String id) throws Exception;
}
