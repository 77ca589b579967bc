package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Method, responsible for client API <code>getLineageNodeBlockPattern</code> operation.
 */
public interface GetLineageNodeBlockPatternQueryResolver {

	/**
	 * Get a block in the lineage graph
	 *
	 * @param blockPatternId Unique Block Pattern identifier.
	 * @return {@link LineageNodeBlockPattern} Data object.
	 * @throws Exception if error occurred
	 */
	LineageNodeBlockPattern getLineageNodeBlockPattern(@NotNull String blockPatternId) throws Exception;

}
