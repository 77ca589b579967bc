package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

/**
 * Method, responsible for client API <code>getMetadata</code> operation.
 */
public interface GetMetadataQueryResolver {

	/**
	 * Get metadata for multiple objects.
	 *
	 * @param mcons list of object's ID
	 * @return list of {@link ObjectDocument} objects.
	 * @throws Exception if error occurred
	 */
	List<ObjectDocument> getMetadata(List<String> mcons) throws Exception;

}
