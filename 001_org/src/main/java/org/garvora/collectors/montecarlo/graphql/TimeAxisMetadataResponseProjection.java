/*
 * Builds the selection for time-axis metadata: the scalar fields candidates and suggested plus
 * __typename, each optionally aliased, with calls that can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TimeAxisMetadataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TimeAxisMetadataResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is not read. all$ adds candidates, suggested and __typename in that order, so a
     * depth of 0 or less still selects all three.
     */
    public TimeAxisMetadataResponseProjection all$(int maxDepth) {
        candidates();
        suggested();
        typename();
        return this;
    }

    /**
     * Shorthand for candidates(null); the one-argument form holds the actual fields.add call.
     */
    public TimeAxisMetadataResponseProjection candidates() {
        return candidates(null);
    }

    public TimeAxisMetadataResponseProjection candidates(String alias) {
        fields.add(new GraphQLResponseField("candidates").alias(alias));
        return this;
    }

    public TimeAxisMetadataResponseProjection suggested() {
        return suggested(null);
    }

    /**
     * suggested is added as a plain scalar field with no sub-projection.
     */
    public TimeAxisMetadataResponseProjection suggested(String alias) {
        fields.add(new GraphQLResponseField("suggested").alias(alias));
        return this;
    }

    public TimeAxisMetadataResponseProjection typename() {
        return typename(null);
    }

    public TimeAxisMetadataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
