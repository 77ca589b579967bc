/*
 * Wraps the mutation's GraphQL result, whose data map is keyed by response name, and reads the
 * entry stored under testRedshiftCredentialsV2.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestRedshiftCredentialsV2MutationResponse 
    extends GraphQLResult<Map<String, TestRedshiftCredentialsV2>> {

    private static final String OPERATION_NAME = "testRedshiftCredentialsV2";

    public TestRedshiftCredentialsV2 testRedshiftCredentialsV2() {
        Map<String, TestRedshiftCredentialsV2> data = getData();
        if (data != null) {
            // A request sent under another alias has its result keyed by that alias, so this
            // lookup returns null.
            return data.get(OPERATION_NAME);
        } else {
            return null;
        }
    }
}
