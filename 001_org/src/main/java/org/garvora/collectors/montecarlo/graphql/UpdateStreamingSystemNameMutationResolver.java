/*
 * Declares the updateStreamingSystemName handler, which needs a non-null system id and a non-null
 * new name.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateStreamingSystemNameMutationResolver {


    UpdateStreamingSystemNameMutation updateStreamingSystemName(@NotNull String streamingSystemId, @NotNull String name) throws Exception;
}
