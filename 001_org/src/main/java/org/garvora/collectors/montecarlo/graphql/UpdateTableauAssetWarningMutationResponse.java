/*
 * Wraps the GraphQL result of updateTableauAssetWarning; the payload sits in the data map under
 * the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings({"unused", "WeakerAccess"})
public class UpdateTableauAssetWarningMutationResponse extends GraphQLResult<Map<String, UpdateTableauAssetWarning>> {

    private static final String OPERATION_NAME = "updateTableauAssetWarning";

    @SuppressWarnings("unchecked")
    public UpdateTableauAssetWarning updateTableauAssetWarning() {
        // Null data, like a missing key, yields null rather than an exception.
        Map<String, UpdateTableauAssetWarning> data = getData();
        return data == null ? null : data.get(OPERATION_NAME);
    }

}
