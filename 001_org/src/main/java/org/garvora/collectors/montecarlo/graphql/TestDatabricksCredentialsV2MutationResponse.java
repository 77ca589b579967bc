/*
 * Typed result of the testDatabricksCredentialsV2 mutation. testDatabricksCredentialsV2() looks up
 * that fixed key in the data map and returns null when the response has no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestDatabricksCredentialsV2MutationResponse extends GraphQLResult<Map<String, TestDatabricksCredentialsV2>> {
	private static final String OPERATION_NAME = "testDatabricksCredentialsV2";

	public TestDatabricksCredentialsV2MutationResponse() {
		super();
	}

	public TestDatabricksCredentialsV2 testDatabricksCredentialsV2() {
		Map<String, TestDatabricksCredentialsV2> data = getData();
		return data != null ? data.get(OPERATION_NAME) : null;
	}
}
