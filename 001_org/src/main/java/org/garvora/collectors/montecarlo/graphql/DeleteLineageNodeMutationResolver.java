/*
 * Declares one mutation handler that takes an id marked @NotNull and returns the DeleteLineageNode
 * counts.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteLineageNodeMutationResolver {

    DeleteLineageNode deleteLineageNode(@NotNull String id) throws Exception;

}
