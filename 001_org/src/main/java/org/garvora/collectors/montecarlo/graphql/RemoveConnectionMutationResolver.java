/*
 * Contract for resolving the removeConnection mutation for a given non-null connection id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface RemoveConnectionMutationResolver {
    RemoveConnectionMutation removeConnection(@NotNull String connectionId) throws Exception;
        
}
