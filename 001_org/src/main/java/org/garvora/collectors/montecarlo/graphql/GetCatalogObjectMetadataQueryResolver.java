package org.garvora.collectors.montecarlo.graphql;

public interface GetCatalogObjectMetadataQueryResolver {

    /**
     * Paginate through the metadata tree in a catalog.
     */
    CatalogObjectMetadataConnection getCatalogObjectMetadata(
        Integer offset,
        String before,
        String after,
        Integer first,
        Integer last,
        String mcon
        ) throws Exception;
}
