/*
 * Unwraps the git-clone credentials-test result from a GraphQL response by looking up the
 * operation name in the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestLookerGitCloneCredentialsMutationResponse extends GraphQLResult<Map<String, TestLookerGitCloneCredentials>> {

    private final static String OPERATION_NAME = "testLookerGitCloneCredentials";

    
    public TestLookerGitCloneCredentials testLookerGitCloneCredentials() {
        Map<String, TestLookerGitCloneCredentials> data = getData();
        // Null data or a missing entry gives null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
