/*
 * Returns the list stored under getInsights in a GraphQL result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetInsightsQueryResponse extends GraphQLResult<Map<String, List<Insight>>> {

	private final static String OPERATION_NAME = "getInsights";

	public List<Insight> getInsights() {
		final Map<String, List<Insight>> data = getData();
		// Null here means no data, no such key, or a null list; it is never replaced by an empty
		// list.
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
