/*
 * Unwraps the V2 credentials-test result by looking up the operation name in the response data
 * map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestLookerCredentialsV2MutationResponse extends GraphQLResult<Map<String, TestLookerCredentialsV2>> {

    private final static String OPERATION_NAME = "testLookerCredentialsV2";

    
    public TestLookerCredentialsV2 testLookerCredentialsV2() {
        Map<String, TestLookerCredentialsV2> data = getData();
        // Returns null when data is absent or holds no entry under the operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
