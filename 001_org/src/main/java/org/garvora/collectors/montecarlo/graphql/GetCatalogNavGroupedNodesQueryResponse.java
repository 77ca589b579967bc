/*
 * Reads the getCatalogNavGroupedNodes entry, a list of CatalogNavResults, from a GraphQL result.
 * It returns null when data is missing or has no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class GetCatalogNavGroupedNodesQueryResponse extends GraphQLResult<Map<String, List<CatalogNavResults>>> {

    private static final String OPERATION_NAME = "getCatalogNavGroupedNodes";

    public List<CatalogNavResults> getCatalogNavGroupedNodes() {
        Map<String, List<CatalogNavResults>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
