/*
 * Wraps the deleteCustomRule mutation result and pulls the payload from the data map by operation
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteCustomRuleMutationResponse extends GraphQLResult<Map<String, DeleteCustomRule>> {

	private static final String OPERATION_NAME = "deleteCustomRule";

	/**
	 * Returns null if the data map or its deleteCustomRule entry is absent.
	 */
	public DeleteCustomRule deleteCustomRule() {
		Map<String, DeleteCustomRule> data = getData();
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
