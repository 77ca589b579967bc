/*
 * Declares one mutation handler that takes an id marked @NotNull and returns
 * DeleteLineageNodeCollapsingRule.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteLineageNodeCollapsingRuleMutationResolver {

    DeleteLineageNodeCollapsingRule deleteLineageNodeCollapsingRule(@NotNull String id) throws Exception;

}
