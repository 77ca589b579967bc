package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

/**
 * Method, responsible for client API <code>getLineageNodeCollapsingRules</code> operation.
 */
public interface GetLineageNodeCollapsingRulesQueryResolver {

	/**
	 * Get a list of collapsing rules.
	 *
	 * @return List of {@link LineageNodeCollapsingRule}
	 * @throws Exception if error occurred
	 */
	List<LineageNodeCollapsingRule> getLineageNodeCollapsingRules() throws Exception;

}
