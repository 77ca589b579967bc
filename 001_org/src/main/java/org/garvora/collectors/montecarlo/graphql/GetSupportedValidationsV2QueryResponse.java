/*
 * Unwraps the getSupportedValidationsV2 result from the data map of a parsed GraphQL response.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetSupportedValidationsV2QueryResponse extends GraphQLResult<Map<String, SupportedValidationsResponse>> {

    private static final String OPERATION_NAME = "getSupportedValidationsV2";

    public SupportedValidationsResponse getSupportedValidationsV2() {
        Map<String, SupportedValidationsResponse> data = getData();
        // Gives null when the response has no data or no entry under this operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
