/*
 * Wraps the GraphQL result of the testServicenowCredentials query, whose data is keyed by response
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestServicenowCredentialsQueryResponse extends GraphQLResult<Map<String, ServiceNowTestCredentialsOutput>> {

    private static final String OPERATION_NAME = "testServicenowCredentials";

    /**
     * Explicit getter for testServicenowCredentials field.
     */
    public ServiceNowTestCredentialsOutput testServicenowCredentials() {
        Map<String, ServiceNowTestCredentialsOutput> data = getData();
        // Gives null when there is no data or no entry under the operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
