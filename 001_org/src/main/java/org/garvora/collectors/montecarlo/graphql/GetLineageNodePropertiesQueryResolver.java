package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

/**
 * Method, responsible for client API <code>getLineageNodeProperties</code> operation.
 */
public interface GetLineageNodePropertiesQueryResolver {

	/**
	 * Get Selected properties for the table
	 *
	 * @param dwId    data warehouse ID
	 * @param nodeIds ID for node
	 * @param mcons   list of object IDs
	 * @return list of {@link NodeProperties} objects.
	 * @throws Exception if error occurred
	 */
	List<NodeProperties> getLineageNodeProperties(
        String dwId,
        List<String> nodeIds,
        List<String> mcons) throws Exception;

}
