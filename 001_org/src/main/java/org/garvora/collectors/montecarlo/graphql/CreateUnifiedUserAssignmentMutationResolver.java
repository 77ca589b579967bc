/*
 * Server-side contract for the assignment-creation mutation. All three of its arguments are
 * annotated as required.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateUnifiedUserAssignmentMutationResolver  {

    
    CreateUnifiedUserAssignment createUnifiedUserAssignment(@NotNull String objectMcon ,@NotNull RelationshipType relationshipType ,@NotNull String unifiedUserId) throws Exception;

    }
