/*
 * Sends a GraphQL query to Tableau's metadata endpoint and returns the parsed JSON body.
 * Reauthentication wraps retrying, and the token is read inside the outer lambda. A null result
 * means no response or a reported error.
 */
package world.data.catalog.collector.tableau.graph;

import com.fasterxml.jackson.databind.JsonNode;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import lombok.extern.slf4j.Slf4j;

import world.data.catalog.collector.tableau.GraphQueryExecutor;
import world.data.catalog.collector.tableau.TableauApi;
import world.data.catalog.graph.GraphQLQuery;

@Slf4j
public final class ApiGraphQueryExecutor implements GraphQueryExecutor {
	private final Client client;
	private final String baseUrl;
	private final int pageSize;
	private final TableauApi tableauApi;

	public ApiGraphQueryExecutor (TableauApi tableauApi, Client client, String baseUrl, int pageSize) {
		this.client = client;
		this.baseUrl = baseUrl;
		this.pageSize = pageSize;
		this.tableauApi = tableauApi;
		log.info("Collector will use a page size of " + pageSize + " for graphql queries");
	}

	@Override
	public JsonNode executeGraphQLRequest(GraphQLQuery queryRequest) {
		// Overwrites the caller's query page size with the configured one, so the query object is
		// changed as a side effect.
		queryRequest.setGlobalPageSize(pageSize);
		JsonNode ret = null;
		final String queryName = queryRequest.getQueryName();
		// Reading the token inside this lambda means each invocation picks up whatever token is
		// current at that moment.
		final Response response = tableauApi.invokeApiWithReauth(() -> {
			final String token = tableauApi.getCurrentAuthToken();
			return tableauApi.invokeApiWithRetry(() -> client
					.target(baseUrl.replaceAll("(.+/api/).+", "$1") + "metadata/graphql")
					.request()
					.header("Accept", MediaType.APPLICATION_JSON)
					.header("X-Tableau-Auth", token)
					.post(Entity.entity(queryRequest.asJson(), MediaType.APPLICATION_JSON_TYPE)));
		});
		// The body is parsed only when the error check returns true; otherwise ret stays null.
		if (response != null && tableauApi.checkAndReportResponseError(response,
				"Error invoking graphql query " + queryName + " in Tableau metadata API. HTTP status: " + response.getStatus(), true)) {
			ret = response.readEntity(JsonNode.class);
		}
		return ret;
	}

}
