package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Method, responsible for client API <code>getLineageNodeCollapsingRule</code> operation.
 */
public interface GetLineageNodeCollapsingRuleQueryResolver {

	/**
	 * Get a collapsing rule in the lineage graph
	 *
	 * @param dcId Unique Data Collector identifier.
	 * @return Lineage Node Collapsing Rule Data
	 * @throws Exception if error occurred
	 */
	LineageNodeCollapsingRule getLineageNodeCollapsingRule(@NotNull String dcId) throws Exception;

}
