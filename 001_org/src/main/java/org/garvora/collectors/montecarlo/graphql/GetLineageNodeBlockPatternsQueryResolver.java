package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Method, responsible for client API <code>getLineageNodeBlockPatterns</code> operation.
 */
public interface GetLineageNodeBlockPatternsQueryResolver {

	/**
	 * Get blocks in the lineage graph
	 *
	 * @param dcId Unique Data Collector identifier.
	 * @return list of {@link LineageNodeBlockPattern} objects.
	 * @throws Exception if error occurred
	 */
	List<LineageNodeBlockPattern> getLineageNodeBlockPatterns(@NotNull String dcId) throws Exception;

}
