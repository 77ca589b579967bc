/*
 * Wraps a GraphQL result whose data maps operation names to results, and reads the
 * testAthenaCredentials entry, yielding null when data is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.Map;

public class TestAthenaCredentialsMutationResponse extends com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult<Map<String, TestAthenaCredentials>> {

    private static final String OPERATION_NAME = "testAthenaCredentials";

    public TestAthenaCredentials testAthenaCredentials() {
        Map<String, TestAthenaCredentials> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
