/*
 * Declares the updateStreamingClusterName handler, which needs a non-null cluster id and a
 * non-null new name.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateStreamingClusterNameMutationResolver {


    UpdateStreamingClusterNameMutation updateStreamingClusterName(@NotNull String streamingClusterId, @NotNull String name) throws Exception;
}
