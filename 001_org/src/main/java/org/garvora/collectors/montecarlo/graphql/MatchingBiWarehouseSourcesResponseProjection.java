/*
 * Builds the GraphQL selection set for MatchingBiWarehouseSources. all$ adds matchSuccessful, the
 * nested biWarehouseSources object, rawBiWarehouseConnections, rawWarehouseConnections and
 * __typename, in that order. The nested object is described by a
 * BiWarehouseSourcesResponseProjection attached to its field. Depth is counted per instance in
 * projectionDepthOnFields, and that count carries over between all$ calls on the same object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MatchingBiWarehouseSourcesResponseProjection extends GraphQLResponseProjection {
    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public MatchingBiWarehouseSourcesResponseProjection all$() {
        return all$(3);
    }
    
    public MatchingBiWarehouseSourcesResponseProjection all$(int maxDepth) {
        matchSuccessful();
        final String key = "MatchingBiWarehouseSourcesResponseProjection.BiWarehouseSourcesResponseProjection.biWarehouseSources";
        // The counter for this field starts at 0 on a new instance, so the guard passes for any
        // maxDepth of 0 or more. When reached from
        // MatchAndCreateBiWarehouseSourcesResponseProjection.all$(), this method receives maxDepth
        // 2, stores a count of 1 and builds the child with all$(2 - 1) = all$(1). A second all$
        // call on the same instance sees a count of 1 and passes maxDepth - 2 to the child.
        if (projectionDepthOnFields.getOrDefault(key, 0) <= maxDepth) {
            projectionDepthOnFields.put(key, projectionDepthOnFields.getOrDefault(key, 0) + 1);
            biWarehouseSources(new BiWarehouseSourcesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(key, 0)));
        }
        // These run whether or not the nested field was expanded, so the scalar fields and
        // __typename are always selected.
        rawBiWarehouseConnections();
        rawWarehouseConnections();
        typename();
        return this;
    }
    
    public MatchingBiWarehouseSourcesResponseProjection matchSuccessful() {
        return matchSuccessful(null);
    }
    
    public MatchingBiWarehouseSourcesResponseProjection matchSuccessful(String alias) {
        fields.add(new GraphQLResponseField("matchSuccessful").alias(alias));
        return this;
    }
    
    public MatchingBiWarehouseSourcesResponseProjection biWarehouseSources(BiWarehouseSourcesResponseProjection subProjection) {
        return biWarehouseSources(null, subProjection);
    }
    
    public MatchingBiWarehouseSourcesResponseProjection biWarehouseSources(String alias, BiWarehouseSourcesResponseProjection subProjection) {
        // Unlike the scalar fields, this object-typed field must be given a sub-projection, which
        // sets which of its subfields are requested.
        fields.add(new GraphQLResponseField("biWarehouseSources").alias(alias).projection(subProjection));
        return this;
    }
    
    public MatchingBiWarehouseSourcesResponseProjection rawBiWarehouseConnections() {
        return rawBiWarehouseConnections(null);
    }
    
    public MatchingBiWarehouseSourcesResponseProjection rawBiWarehouseConnections(String alias) {
        fields.add(new GraphQLResponseField("rawBiWarehouseConnections").alias(alias));
        return this;
    }
    
    public MatchingBiWarehouseSourcesResponseProjection rawWarehouseConnections() {
        return rawWarehouseConnections(null);
    }
    
    public MatchingBiWarehouseSourcesResponseProjection rawWarehouseConnections(String alias) {
        fields.add(new GraphQLResponseField("rawWarehouseConnections").alias(alias));
        return this;
    }
    
    public MatchingBiWarehouseSourcesResponseProjection typename() {
        return typename(null);
    }
    
    public MatchingBiWarehouseSourcesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
