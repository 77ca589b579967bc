/*
 * Resolver contract for the deleteStreamingSystem mutation, which takes the required id of the
 * streaming system.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteStreamingSystemMutationResolver {

    
        public DeleteStreamingSystemMutation deleteStreamingSystem(@NotNull String id) throws Exception;
}
