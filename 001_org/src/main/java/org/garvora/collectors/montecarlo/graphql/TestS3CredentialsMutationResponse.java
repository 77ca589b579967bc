/*
 * Wraps the testS3Credentials mutation result and returns the data entry under the operation name.
 * It returns null if the data is null or the key is absent, as happens with an aliased request.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestS3CredentialsMutationResponse 
    extends GraphQLResult<Map<String, TestS3Credentials>> {

    private static final String OPERATION_NAME = "testS3Credentials";

    public TestS3Credentials testS3Credentials() {
        Map<String, TestS3Credentials> data = getData();
        if (data != null) {
            return data.get(OPERATION_NAME);
        } else {
            return null;
        }
    }
}
