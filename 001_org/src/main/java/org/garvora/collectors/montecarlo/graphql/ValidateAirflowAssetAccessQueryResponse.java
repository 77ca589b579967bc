/*
 * Unwraps the validateAirflowAssetAccess result from a GraphQL response whose data map is keyed by
 * field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ValidateAirflowAssetAccessQueryResponse extends GraphQLResult<Map<String, ValidateDataAssetAccessResponse>> {

    private static final String OPERATION_NAME = "validateAirflowAssetAccess";

    public ValidateDataAssetAccessResponse validateAirflowAssetAccess() {
        Map<String, ValidateDataAssetAccessResponse> data = getData();
        // Returns null both when the data is missing and when the key is absent.
        if (data != null) {
            return data.get(OPERATION_NAME);
        }
        return null;
    }
}
