/*
 * Builds the selection set for the toggleSizeCollection payload. Each selector adds a response
 * field, optionally aliased, to the inherited fields collection and returns this for chaining.
 * all$ requests every field the class defines.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ToggleSizeCollectionResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ToggleSizeCollectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds enabled and then __typename; there are no nested fields for maxDepth to cut off.
     */
    public ToggleSizeCollectionResponseProjection all$(int maxDepth) {
        enabled();
        typename();
        return this;
    }

    public ToggleSizeCollectionResponseProjection enabled() {
        return enabled(null);
    }

    public ToggleSizeCollectionResponseProjection enabled(String alias) {
        // The field is sent as enabled, or under the alias if one is given.
        fields.add(new GraphQLResponseField("enabled").alias(alias));
        return this;
    }

    public ToggleSizeCollectionResponseProjection typename() {
        return typename(null);
    }

    public ToggleSizeCollectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
