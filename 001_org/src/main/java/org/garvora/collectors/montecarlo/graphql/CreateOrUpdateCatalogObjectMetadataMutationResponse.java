/*
 * Typed GraphQL result for the createOrUpdateCatalogObjectMetadata mutation; its data map holds
 * the payload under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateCatalogObjectMetadataMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateCatalogObjectMetadata>> {

    private static final String OPERATION_NAME = "createOrUpdateCatalogObjectMetadata";

    public CreateOrUpdateCatalogObjectMetadataMutationResponse() {
    }

    public CreateOrUpdateCatalogObjectMetadata createOrUpdateCatalogObjectMetadata() {
        Map<String, CreateOrUpdateCatalogObjectMetadata> data = getData();
        // Null-safe lookup: returns null when the result has no data map or the map has no
        // createOrUpdateCatalogObjectMetadata entry.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
