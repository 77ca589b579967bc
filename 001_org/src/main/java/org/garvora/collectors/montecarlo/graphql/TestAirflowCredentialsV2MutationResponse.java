/*
 * Wraps the testAirflowCredentialsV2 mutation result; the accessor looks up that key in the
 * response data map and yields null when data is absent or the key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestAirflowCredentialsV2MutationResponse extends GraphQLResult<Map<String, TestAirflowCredentialsV2>> {

    private static final String OPERATION_NAME = "testAirflowCredentialsV2";

    public TestAirflowCredentialsV2MutationResponse() {
        super();
    }

    public TestAirflowCredentialsV2 testAirflowCredentialsV2() {
        Map<String, TestAirflowCredentialsV2> data = getData();
        return data != null ? data.get("testAirflowCredentialsV2") : null;
    }
}
