/*
 * Reads the testDbtCloudCredentials mutation result from GraphQLResult data. It returns the entry
 * keyed by the operation name, or null when data is null or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestDbtCloudCredentialsMutationResponse extends GraphQLResult<Map<String, TestDbtCloudCredentials>> {

    private static final String OPERATION_NAME = "testDbtCloudCredentials";

    public TestDbtCloudCredentials testDbtCloudCredentials() {
        Map<String, TestDbtCloudCredentials> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
