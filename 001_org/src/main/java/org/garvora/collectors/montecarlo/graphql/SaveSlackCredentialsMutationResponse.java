/*
 * Typed view of the saveSlackCredentials response that reads the GraphQLResult data map and picks
 * the entry under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SaveSlackCredentialsMutationResponse extends GraphQLResult<Map<String, SaveSlackCredentialsMutation>> {
	private static final String OPERATION_NAME = "saveSlackCredentials";

	public SaveSlackCredentialsMutation saveSlackCredentials() {
		Map<String, SaveSlackCredentialsMutation> data = getData();
		// Returns null when the response carried no data map.
		return data != null? data.get(OPERATION_NAME) : null;
	}
}
