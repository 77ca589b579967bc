/*
 * Contract for resolving the deleteLineageNodeReplacementRule mutation from a required rule id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteLineageNodeReplacementRuleMutationResolver {

    DeleteLineageNodeReplacementRule deleteLineageNodeReplacementRule(@NotNull String ruleId) throws Exception;

}
