/*
 * Returns the Insight stored under getInsight in a GraphQL result's data, or null if the data or
 * that entry is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetInsightQueryResponse extends GraphQLResult<Map<String, Insight>> {

	private final static String OPERATION_NAME = "getInsight";

	public Insight getInsight() {
		final Map<String, Insight> data = getData();
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
