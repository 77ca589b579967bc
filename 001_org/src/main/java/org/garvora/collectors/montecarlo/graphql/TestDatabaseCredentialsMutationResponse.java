/*
 * Typed result of the testDatabaseCredentials mutation. testDatabaseCredentials() reads the data
 * map under that fixed key and returns null when there is no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestDatabaseCredentialsMutationResponse extends GraphQLResult<Map<String, TestDatabaseCredentials>> {
	private static final String OPERATION_NAME = "testDatabaseCredentials";

	public TestDatabaseCredentialsMutationResponse() {
		super();
	}

	public TestDatabaseCredentials testDatabaseCredentials() {
		Map<String, TestDatabaseCredentials> data = getData();
		return data != null ? data.get(OPERATION_NAME) : null;
	}
}
