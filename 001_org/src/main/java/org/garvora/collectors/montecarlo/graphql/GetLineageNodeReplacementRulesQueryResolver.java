package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Method, responsible for client API <code>getLineageNodeReplacementRules</code> operation.
 */
public interface GetLineageNodeReplacementRulesQueryResolver {

	/**
	 * Get list of replacement rules related to customer ID
	 *
	 * @param customerId Unique customer replacement rule ID.
	 * @return list of {@link LineageNodeReplacementRule} objects.
	 * @throws Exception if error occurred
	 */
	List<LineageNodeReplacementRule> getLineageNodeReplacementRules(@NotNull String customerId) throws Exception;

}
