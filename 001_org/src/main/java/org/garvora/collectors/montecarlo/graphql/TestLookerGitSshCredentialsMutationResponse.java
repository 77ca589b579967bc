/*
 * Reads the testLookerGitSshCredentials entry from the response's data map; it returns null when
 * data is null or has no entry under that name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * GraphQL root mutation response.
 */
@SuppressWarnings("unused")
public class TestLookerGitSshCredentialsMutationResponse extends GraphQLResult<Map<String, TestLookerGitSshCredentials>> {

    private static final String OPERATION_NAME = "testLookerGitSshCredentials";

    public TestLookerGitSshCredentials testLookerGitSshCredentials() {
        Map<String, TestLookerGitSshCredentials> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
