package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Method, responsible for client API <code>getLineageNodeReplacementRule</code> operation.
 */
public interface GetLineageNodeReplacementRuleQueryResolver {

	/**
	 * Get a replacement-rule related to customer ID
	 *
	 * @param customerId Unique customer replacement rule ID
	 * @return {@link LineageNodeReplacementRule} object.
	 * @throws Exception if error occurred
	 */
	LineageNodeReplacementRule getLineageNodeReplacementRule(@NotNull String customerId) throws Exception;

}
