/*
 * Typed wrapper for the updateAccountDisplayAssetsSearchTags mutation result, reading its payload
 * out of the generic response data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateAccountDisplayAssetsSearchTagsMutationResponse extends GraphQLResult<Map<String, UpdateAccountDisplayCatalogSearchTags>> {
    private static final String OPERATION_NAME = "updateAccountDisplayAssetsSearchTags";


    /**
     * Looks up the payload keyed by the operation name and returns null when the response carried
     * no data or no such entry.
     */
    public UpdateAccountDisplayCatalogSearchTags updateAccountDisplayAssetsSearchTags() {
        Map<String, UpdateAccountDisplayCatalogSearchTags> data = getData();
        if (data != null) {
            return data.get(OPERATION_NAME);
        }
        return null;
    }
}
