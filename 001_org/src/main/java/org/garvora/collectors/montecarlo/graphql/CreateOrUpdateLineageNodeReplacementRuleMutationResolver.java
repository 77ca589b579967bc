/*
 * Declares one method that takes the replacement rule's five arguments, with pattern, replacement
 * and resourceId marked @NotNull, and returns the mutation result.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateLineageNodeReplacementRuleMutationResolver {

    CreateOrUpdateLineageNodeReplacementRule createOrUpdateLineageNodeReplacementRule(Boolean caseInsensitive, @NotNull String pattern, @NotNull String replacement, @NotNull String resourceId, String uuid) throws Exception;

}
