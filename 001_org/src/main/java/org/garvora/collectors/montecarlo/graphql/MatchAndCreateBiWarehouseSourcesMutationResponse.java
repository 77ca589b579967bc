package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Mutation operation response wrapper model to more easily access GraphQL operation result information.
 */
public class MatchAndCreateBiWarehouseSourcesMutationResponse extends GraphQLResult<Map<String, MatchAndCreateBiWarehouseSources>> {
    
    private static final String OPERATION_NAME = "matchAndCreateBiWarehouseSources";
    
    public MatchAndCreateBiWarehouseSources matchAndCreateBiWarehouseSources() {
        Map<String, MatchAndCreateBiWarehouseSources> data = getData();
        // The result is keyed by the operation name, so a request sent with an alias would not be
        // found under this key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
