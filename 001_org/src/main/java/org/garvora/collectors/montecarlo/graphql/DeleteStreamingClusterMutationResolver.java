/*
 * Resolver contract for the deleteStreamingCluster mutation, which takes the required id of the
 * cluster.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteStreamingClusterMutationResolver {

    
        public DeleteStreamingClusterMutation deleteStreamingCluster(@NotNull String id) throws Exception;
}
