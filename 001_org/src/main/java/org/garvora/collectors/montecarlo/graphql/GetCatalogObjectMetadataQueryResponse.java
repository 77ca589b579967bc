/*
 * Reads the getCatalogObjectMetadata result out of a GraphQL response whose data is a map keyed by
 * operation name, returning null when the response has no data or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCatalogObjectMetadataQueryResponse extends GraphQLResult<Map<String, CatalogObjectMetadataConnection>> {

    private static final String OPERATION_NAME = "getCatalogObjectMetadata";

    /**
     * Paginate through the metadata tree in a catalog.
     */
    public CatalogObjectMetadataConnection getCatalogObjectMetadata() {
        Map<String, CatalogObjectMetadataConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
