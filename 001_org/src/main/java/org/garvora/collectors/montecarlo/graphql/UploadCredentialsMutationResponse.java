/*
 * Typed wrapper for the uploadCredentials response that pulls its result out of the data map by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UploadCredentialsMutationResponse extends GraphQLResult<Map<String, UploadWarehouseCredentialsMutation>> {

    private static final String OPERATION_NAME = "uploadCredentials";

    public UploadWarehouseCredentialsMutation uploadCredentials() {
        Map<String, UploadWarehouseCredentialsMutation> data = getData();
        // Returns null when there is no data, or when an alias other than the operation name keyed
        // the result.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
