/*
 * Typed result of the testDatabricksCredentials mutation. testDatabricksCredentials() reads the
 * data map under that fixed key, and returns null when the response has no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestDatabricksCredentialsMutationResponse extends GraphQLResult<Map<String, TestDatabricksCredentials>> {
	private static final String OPERATION_NAME = "testDatabricksCredentials";

	public TestDatabricksCredentialsMutationResponse() {
		super();
	}

	public TestDatabricksCredentials testDatabricksCredentials() {
		Map<String, TestDatabricksCredentials> data = getData();
		return data != null ? data.get(OPERATION_NAME) : null;
	}
}
