/*
 * Builds the GraphQL selection set for the matchAndCreateBiWarehouseSources result. all$ selects
 * the nested matchingBiWarehouseSources object through its own projection, then __typename. The
 * field methods let a caller choose fields by hand. The nested field needs a sub-projection, which
 * is attached to the added field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MatchAndCreateBiWarehouseSourcesResponseProjection extends GraphQLResponseProjection {
    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public MatchAndCreateBiWarehouseSourcesResponseProjection all$() {
        return all$(3);
    }
    
    public MatchAndCreateBiWarehouseSourcesResponseProjection all$(int maxDepth) {
        final String key = "MatchAndCreateBiWarehouseSourcesResponseProjection.MatchingBiWarehouseSourcesResponseProjection.matchingBiWarehouseSources";
        // The map counts how many times this instance has expanded the nested field, and expansion
        // happens only while that count is at most maxDepth. With all$() the count goes from 0 to
        // 1 and the child is built with all$(3 - 1) = all$(2). A negative maxDepth skips the
        // nested field, but __typename is still added.
        if (projectionDepthOnFields.getOrDefault(key, 0) <= maxDepth) {
            projectionDepthOnFields.put(key, projectionDepthOnFields.getOrDefault(key, 0) + 1);
            matchingBiWarehouseSources(new MatchingBiWarehouseSourcesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(key, 0)));
        }
        typename();
        return this;
    }
    
    public MatchAndCreateBiWarehouseSourcesResponseProjection matchingBiWarehouseSources(MatchingBiWarehouseSourcesResponseProjection subProjection) {
        return matchingBiWarehouseSources(null, subProjection);
    }
    
    public MatchAndCreateBiWarehouseSourcesResponseProjection matchingBiWarehouseSources(String alias, MatchingBiWarehouseSourcesResponseProjection subProjection) {
        // This is an object-typed field, so the sub-projection passed in decides which of its
        // subfields the request asks for.
        fields.add(new GraphQLResponseField("matchingBiWarehouseSources").alias(alias).projection(subProjection));
        return this;
    }
    
    public MatchAndCreateBiWarehouseSourcesResponseProjection typename() {
        return typename(null);
    }
    
    public MatchAndCreateBiWarehouseSourcesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
