/*
 * Returns the list stored under getJiraIntegrations in a GraphQL result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetJiraIntegrationsQueryResponse extends GraphQLResult<Map<String, List<JiraIntegrationOutput>>> {

	private final static String OPERATION_NAME = "getJiraIntegrations";

	public List<JiraIntegrationOutput> getJiraIntegrations() {
		final Map<String, List<JiraIntegrationOutput>> data = getData();
		// Null here means no data, no such key, or a null value under it.
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
