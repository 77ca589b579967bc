/*
 * Wraps a mutation response whose data map is keyed by field name; the accessor returns the
 * testLookerGitSshCredentialsV2 entry, or null when data is null or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * GraphQL root mutation response.
 */
@SuppressWarnings("unused")
public class TestLookerGitSshCredentialsV2MutationResponse extends GraphQLResult<Map<String, TestLookerGitSshCredentialsV2>> {

    private static final String OPERATION_NAME = "testLookerGitSshCredentialsV2";

    public TestLookerGitSshCredentialsV2 testLookerGitSshCredentialsV2() {
        Map<String, TestLookerGitSshCredentialsV2> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
