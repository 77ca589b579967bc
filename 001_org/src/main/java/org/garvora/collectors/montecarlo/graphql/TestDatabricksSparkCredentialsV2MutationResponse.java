/*
 * Reads the testDatabricksSparkCredentialsV2 result out of a GraphQL response, whose data
 * GraphQLResult holds as a map from response field name to result object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * GraphQL response for testDatabricksSparkCredentialsV2Mutation operation.
 */
public class TestDatabricksSparkCredentialsV2MutationResponse extends GraphQLResult<Map<String, TestDatabricksSparkCredentialsV2>> {

    private static final String OPERATION_NAME = "testDatabricksSparkCredentialsV2";

    public TestDatabricksSparkCredentialsV2 testDatabricksSparkCredentialsV2() {
        Map<String, TestDatabricksSparkCredentialsV2> data = getData();
        // Returns null both when the response carried no data and when the data has no entry under
        // the operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
