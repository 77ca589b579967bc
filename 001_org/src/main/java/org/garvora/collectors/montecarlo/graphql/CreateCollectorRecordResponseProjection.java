/*
 * Builds the field selection for a GraphQL response that holds a nested "dc" object and
 * __typename. Selectors add fields to the inherited list in call order and return this, so calls
 * chain. all$ selects everything, recursing into DataCollectorResponseProjection with a shrinking
 * depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class CreateCollectorRecordResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per key, how often all$ has expanded a nested field on this instance; the count
     * lowers the depth passed down.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateCollectorRecordResponseProjection all$() {
        return all$(3);
    }

    public CreateCollectorRecordResponseProjection all$(int maxDepth) {
        // On a fresh instance, all$(0) still expands dc because 0 <= 0, while all$(-1) skips it
        // and selects only __typename.
        if (projectionDepthOnFields.getOrDefault("CreateCollectorRecordResponseProjection.DataCollectorResponseProjection.dc", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateCollectorRecordResponseProjection.DataCollectorResponseProjection.dc", projectionDepthOnFields.getOrDefault("CreateCollectorRecordResponseProjection.DataCollectorResponseProjection.dc", 0) + 1);
            // The depth passed down is maxDepth minus the new count, so all$(3) on a fresh
            // instance passes 2.
            dc(new DataCollectorResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateCollectorRecordResponseProjection.DataCollectorResponseProjection.dc", 0)));
        }
        // __typename is added whatever the depth.
        typename();
        return this;
    }

    public CreateCollectorRecordResponseProjection dc(DataCollectorResponseProjection subProjection) {
        return dc(null, subProjection);
    }

    public CreateCollectorRecordResponseProjection dc(String alias, DataCollectorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dc").alias(alias).projection(subProjection));
        return this;
    }

    public CreateCollectorRecordResponseProjection typename() {
        return typename(null);
    }

    public CreateCollectorRecordResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
