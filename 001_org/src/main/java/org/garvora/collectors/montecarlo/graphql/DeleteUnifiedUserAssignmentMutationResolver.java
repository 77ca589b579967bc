/*
 * Resolver contract for the deleteUnifiedUserAssignment mutation, which needs both a required user
 * id and a required assignment id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteUnifiedUserAssignmentMutationResolver {

    
        public DeleteUnifiedUserAssignment deleteUnifiedUserAssignment(@NotNull String userId, @NotNull String assignmentId) throws Exception;
}
