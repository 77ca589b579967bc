/*
 * Declares one mutation handler that takes an id marked @NotNull and returns
 * DeleteLineageNodeBlockPattern.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteLineageNodeBlockPatternMutationResolver {

    DeleteLineageNodeBlockPattern deleteLineageNodeBlockPattern(@NotNull String id) throws Exception;

}
