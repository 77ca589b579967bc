/*
 * Takes the getSupportedTableValidations entry out of a parsed response's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetSupportedTableValidationsQueryResponse extends GraphQLResult<Map<String, SupportedTableValidationsResponse>> {

    private static final String OPERATION_NAME = "getSupportedTableValidations";

    public SupportedTableValidationsResponse getSupportedTableValidations() {
        Map<String, SupportedTableValidationsResponse> data = getData();
        // Returns null when getData is null or the map has no entry under the operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
