/*
 * Returns the getCatalogNavLevelNodes entry from a GraphQL result's data map. It gives null when
 * data is null or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetCatalogNavLevelNodesQueryResponse extends GraphQLResult<Map<String, CatalogNavResults>> {

    private static final String OPERATION_NAME = "getCatalogNavLevelNodes";

    public CatalogNavResults getCatalogNavLevelNodes() {
        Map<String, CatalogNavResults> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
