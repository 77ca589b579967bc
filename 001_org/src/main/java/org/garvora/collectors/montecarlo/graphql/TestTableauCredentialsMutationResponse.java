/*
 * Wraps a GraphQL result keyed by operation name; testTableauCredentials() returns the
 * TestTableauCredentialsMutation under that key, or null when data is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestTableauCredentialsMutationResponse extends GraphQLResult<Map<String, TestTableauCredentialsMutation>> {

    private static final String OPERATION_NAME = "testTableauCredentials";

    public TestTableauCredentialsMutation testTableauCredentials() {
        Map<String, TestTableauCredentialsMutation> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
