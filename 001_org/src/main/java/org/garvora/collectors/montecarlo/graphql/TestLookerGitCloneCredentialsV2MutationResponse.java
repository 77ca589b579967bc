/*
 * Wraps a mutation response whose data map is keyed by field name; the accessor returns the
 * testLookerGitCloneCredentialsV2 entry, or null when data is absent or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * GraphQL root mutation response.
 */
@SuppressWarnings("unused")
public class TestLookerGitCloneCredentialsV2MutationResponse extends GraphQLResult<Map<String, TestLookerGitCloneCredentialsV2>> {

    private static final String OPERATION_NAME = "testLookerGitCloneCredentialsV2";

    public TestLookerGitCloneCredentialsV2 testLookerGitCloneCredentialsV2() {
        Map<String, TestLookerGitCloneCredentialsV2> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
