/*
 * Wraps the deleteDomain mutation result and pulls the payload from the data map by operation
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteDomainMutationResponse
		extends GraphQLResult<Map<String, DeleteDomain>> {

	private static final String OPERATION_NAME = "deleteDomain";

	/**
	 * Yields null if there is no data or no deleteDomain entry.
	 */
	public DeleteDomain deleteDomain() {
		Map<String, DeleteDomain> data = getData();
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
