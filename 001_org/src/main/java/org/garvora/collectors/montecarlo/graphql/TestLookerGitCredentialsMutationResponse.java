/*
 * Reads the testLookerGitCredentials entry from a mutation response's data map, returning null
 * when data is missing or holds no entry under that name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * GraphQL root mutation response.
 */
@SuppressWarnings("unused")
public class TestLookerGitCredentialsMutationResponse extends GraphQLResult<Map<String, TestLookerGitCredentials>> {

    private static final String OPERATION_NAME = "testLookerGitCredentials";

    public TestLookerGitCredentials testLookerGitCredentials() {
        Map<String, TestLookerGitCredentials> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
