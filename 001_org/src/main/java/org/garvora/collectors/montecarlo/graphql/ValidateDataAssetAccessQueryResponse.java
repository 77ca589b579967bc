/*
 * Wraps a GraphQL result whose data is a map keyed by operation name, and pulls out the
 * validateDataAssetAccess entry.
 */
package org.garvora.collectors.montecarlo.graphql;

public class ValidateDataAssetAccessQueryResponse extends com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult<java.util.Map<String, ValidateDataAssetAccessResponse>> {

    private static final String OPERATION_NAME = "validateDataAssetAccess";

    public ValidateDataAssetAccessResponse validateDataAssetAccess() {
        java.util.Map<String, ValidateDataAssetAccessResponse> result = getData();
        // Returns null both when the result has no data and when the map lacks the operation key.
        return result != null ? result.get(OPERATION_NAME) : null;
    }
}
