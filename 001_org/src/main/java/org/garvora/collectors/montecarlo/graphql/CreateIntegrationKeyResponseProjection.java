/*
 * Builds the GraphQL selection set for a result that holds a nested key object. Each field method
 * appends an entry to the inherited field list and returns this, so calls can be chained. all$
 * selects the nested key, expanded through its own projection, together with __typename in one
 * step.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class CreateIntegrationKeyResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field path, how often all$ has expanded that path on this instance. The
     * count is subtracted from the depth passed down, which keeps nested expansion bounded.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateIntegrationKeyResponseProjection all$() {
        return all$(3);
    }
    
    public CreateIntegrationKeyResponseProjection all$(int depth) {
        // With an empty map the count is 0, so 0 <= 3 passes. The count then becomes 1, and the
        // key sub-projection is built with depth 3 - 1 = 2.
        if (projectionDepthOnFields.getOrDefault("CreateIntegrationKeyResponseProjection.IntegrationKeyResponseProjection.key", 0) <= depth) {
            projectionDepthOnFields.put("CreateIntegrationKeyResponseProjection.IntegrationKeyResponseProjection.key", projectionDepthOnFields.getOrDefault("CreateIntegrationKeyResponseProjection.IntegrationKeyResponseProjection.key", 0) + 1);
            key(new IntegrationKeyResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("CreateIntegrationKeyResponseProjection.IntegrationKeyResponseProjection.key", 0)));
        }
        // __typename is selected whether or not the nested key branch was added.
        typename();
        return this;
    }

    public CreateIntegrationKeyResponseProjection key(IntegrationKeyResponseProjection subProjection) {
        return key(null, subProjection);
    }

    public CreateIntegrationKeyResponseProjection key(String alias, IntegrationKeyResponseProjection subProjection) {
        // A null alias leaves the field unaliased; the sub-projection supplies the nested
        // selection.
        fields.add(new GraphQLResponseField("key").alias(alias).projection(subProjection));
        return this;
    }

    public CreateIntegrationKeyResponseProjection typename() {
        return typename(null);
    }

    public CreateIntegrationKeyResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
