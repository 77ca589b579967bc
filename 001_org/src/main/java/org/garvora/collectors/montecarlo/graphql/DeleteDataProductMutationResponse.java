/*
 * Wraps the deleteDataProduct mutation result and reads its payload from the data map by operation
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteDataProductMutationResponse
		extends GraphQLResult<Map<String, DeleteDataProduct>> {

	private static final String OPERATION_NAME = "deleteDataProduct";

	/**
	 * Returns null when data is absent or lacks the deleteDataProduct key.
	 */
	public DeleteDataProduct deleteDataProduct() {
		Map<String, DeleteDataProduct> data = getData();
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
