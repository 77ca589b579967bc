/*
 * Wraps the deleteEventComment mutation result and reads its payload from the data map by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteEventCommentMutationResponse
		extends GraphQLResult<Map<String, DeleteEventComment>> {

	private static final String OPERATION_NAME = "deleteEventComment";

	/**
	 * Returns null when the response has no data or no deleteEventComment entry.
	 */
	public DeleteEventComment deleteEventComment() {
		Map<String, DeleteEventComment> data = getData();
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
