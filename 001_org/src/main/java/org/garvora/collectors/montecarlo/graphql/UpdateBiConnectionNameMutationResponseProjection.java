/*
 * Builds the field selection for the BI connection rename payload: a nested biContainer selection
 * plus __typename. Selector methods append fields to the inherited fields collection in call order
 * and return this for chaining. all$ selects everything and uses a per-instance counter map so
 * that the nested container projection expands only to a bounded depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateBiConnectionNameMutationResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Counts per nested-field key how often all$ expanded it on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public UpdateBiConnectionNameMutationResponseProjection all$() {
        return all$(3);
    }
    
    public UpdateBiConnectionNameMutationResponseProjection all$(int maxDepth) {
        // Expands biContainer while its counter is at most maxDepth. The counter is incremented
        // before use, so with the default depth 3 the nested projection receives all$(2).
        if (projectionDepthOnFields.getOrDefault("UpdateBiConnectionNameMutationResponseProjection.BiContainerResponseProjection.biContainer", 0) <= maxDepth) {
            projectionDepthOnFields.put("UpdateBiConnectionNameMutationResponseProjection.BiContainerResponseProjection.biContainer", projectionDepthOnFields.getOrDefault("UpdateBiConnectionNameMutationResponseProjection.BiContainerResponseProjection.biContainer", 0) + 1);
            biContainer(new BiContainerResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateBiConnectionNameMutationResponseProjection.BiContainerResponseProjection.biContainer", 0)));
        }
        typename();
        return this;
    }
    
    
    public UpdateBiConnectionNameMutationResponseProjection biContainer(BiContainerResponseProjection subProjection) {
        // Selects biContainer with no alias.
        return biContainer(null, subProjection);
    }
    
    public UpdateBiConnectionNameMutationResponseProjection biContainer(String alias, BiContainerResponseProjection subProjection) {
        // Each call appends a fresh selection rather than replacing an earlier one.
        fields.add(new GraphQLResponseField("biContainer").alias(alias).projection(subProjection));
        return this;
    }
    
    public UpdateBiConnectionNameMutationResponseProjection typename() {
        return typename(null);
    }
    
    public UpdateBiConnectionNameMutationResponseProjection typename(String alias) {
        // Asks the server for the concrete type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
    
}
