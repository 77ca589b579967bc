/*
 * Returns the list stored under getIntegrationKeys in a GraphQL result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetIntegrationKeysQueryResponse extends GraphQLResult<Map<String, List<IntegrationKeyMetadata>>> {

	private final static String OPERATION_NAME = "getIntegrationKeys";

	public List<IntegrationKeyMetadata> getIntegrationKeys() {
		final Map<String, List<IntegrationKeyMetadata>> data = getData();
		// The lookup uses only the fixed operation name, so data stored under any other key yields
		// null.
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
