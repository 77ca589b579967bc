/*
 * Typed result of the testPowerBiCredentials mutation; its inherited data maps each response key
 * to a TestPowerBICredentials.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class TestPowerBiCredentialsMutationResponse extends GraphQLResult<Map<String, TestPowerBICredentials>> {

    private static final String OPERATION_NAME = "testPowerBiCredentials";

    public TestPowerBiCredentialsMutationResponse() {
        super();
    }

    public TestPowerBICredentials testPowerBiCredentials() {
        Map<String, TestPowerBICredentials> data = getData();
        // Gives null when data is absent, and also when the map lacks an entry under the operation
        // name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
