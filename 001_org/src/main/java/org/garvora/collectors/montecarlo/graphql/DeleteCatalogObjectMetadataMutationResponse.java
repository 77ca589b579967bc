/*
 * Wraps the GraphQL result of the deleteCatalogObjectMetadata mutation and extracts its payload
 * from the data map, keyed by the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteCatalogObjectMetadataMutationResponse
		extends GraphQLResult<Map<String, DeleteCatalogObjectMetadata>> {

	private static final String OPERATION_NAME = "deleteCatalogObjectMetadata";

	/**
	 * Returns null if the response has no data map or the map has no entry under the operation
	 * name.
	 */
	public DeleteCatalogObjectMetadata deleteCatalogObjectMetadata() {
		Map<String, DeleteCatalogObjectMetadata> data = getData();
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
