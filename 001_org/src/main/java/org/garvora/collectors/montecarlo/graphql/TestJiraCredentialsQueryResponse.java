/*
 * Unwraps the credentials-test query result from a GraphQL response by looking up the operation
 * name in the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestJiraCredentialsQueryResponse extends GraphQLResult<Map<String, JiraTestCredentialsOutput>> {

    private final static String OPERATION_NAME = "testJiraCredentials";

    public JiraTestCredentialsOutput testJiraCredentials() {
        Map<String, JiraTestCredentialsOutput> data = getData();
        // Null data or a missing entry yields null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
