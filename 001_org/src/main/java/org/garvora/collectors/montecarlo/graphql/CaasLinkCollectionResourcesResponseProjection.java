/*
 * Builds the field selection for a CaasLinkCollectionResources result: the nested dc data
 * collector plus __typename. all$ expands dc with a depth that shrinks on each expansion, tracked
 * in a per-instance counter map. Selector methods append to the inherited fields list and return
 * this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class CaasLinkCollectionResourcesResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of how many times all$ has expanded each nested field, keyed by owner,
     * child projection and field name.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CaasLinkCollectionResourcesResponseProjection all$() {
        return all$(3);
    }

    public CaasLinkCollectionResourcesResponseProjection all$(int maxDepth) {
        // The test runs before the increment. On a fresh instance the count of 0 passes for any
        // maxDepth of 0 or more, but a negative maxDepth skips dc.
        if (projectionDepthOnFields.getOrDefault("CaasLinkCollectionResourcesResponseProjection.DataCollectorResponseProjection.dc", 0) <= maxDepth) {
            projectionDepthOnFields.put("CaasLinkCollectionResourcesResponseProjection.DataCollectorResponseProjection.dc", projectionDepthOnFields.getOrDefault("CaasLinkCollectionResourcesResponseProjection.DataCollectorResponseProjection.dc", 0) + 1);
            // The count is read after the increment. For example, all$(3) on a fresh instance
            // stores 1 and asks the DataCollector projection for all$(2).
            dc(new DataCollectorResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CaasLinkCollectionResourcesResponseProjection.DataCollectorResponseProjection.dc", 0)));
        }

        // __typename is appended even when the dc expansion was skipped.
        typename();
        return this;
    }

    public CaasLinkCollectionResourcesResponseProjection dc(DataCollectorResponseProjection subProjection) {
        return dc(null, subProjection);
    }

    public CaasLinkCollectionResourcesResponseProjection dc(String alias, DataCollectorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dc").alias(alias).projection(subProjection));
        return this;
    }



    public CaasLinkCollectionResourcesResponseProjection typename() {
        return typename(null);
    }

    public CaasLinkCollectionResourcesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
