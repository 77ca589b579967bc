/*
 * Carries a GraphQL result whose data maps operation names to responses; search() extracts the
 * "search" entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SearchQueryResponse extends GraphQLResult<Map<String, SearchResponse>> {

	private static final String OPERATION_NAME = "search";

	public SearchResponse search() {
		Map<String, SearchResponse> data = getData();
		// Returns null when the result has no data, or when the data has no "search" key.
		return data != null ? data.get(OPERATION_NAME) : null;
	}
}
