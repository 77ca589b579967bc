/*
 * Wraps the deleteDataProductV2 mutation result and reads its payload from the data map by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteDataProductV2MutationResponse
		extends GraphQLResult<Map<String, DeleteDataProductV2>> {

	private static final String OPERATION_NAME = "deleteDataProductV2";

	/**
	 * Returns null when data is absent or lacks the deleteDataProductV2 key.
	 */
	public DeleteDataProductV2 deleteDataProductV2() {
		Map<String, DeleteDataProductV2> data = getData();
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
