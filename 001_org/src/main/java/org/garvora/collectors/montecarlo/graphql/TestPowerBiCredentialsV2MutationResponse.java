/*
 * Typed result of the testPowerBiCredentialsV2 mutation; its inherited data maps each response key
 * to a TestPowerBICredentialsV2.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class TestPowerBiCredentialsV2MutationResponse extends GraphQLResult<Map<String, TestPowerBICredentialsV2>> {

    private static final String OPERATION_NAME = "testPowerBiCredentialsV2";

    public TestPowerBiCredentialsV2MutationResponse() {
        super();
    }

    public TestPowerBICredentialsV2 testPowerBiCredentialsV2() {
        Map<String, TestPowerBICredentialsV2> data = getData();
        // Null results when data is null or when the map holds nothing under
        // "testPowerBiCredentialsV2".
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
