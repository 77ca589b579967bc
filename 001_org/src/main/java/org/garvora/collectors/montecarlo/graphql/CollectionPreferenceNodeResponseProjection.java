/*
 * Builds the selection set for a collection-preference node: its id, its __typename and, through
 * an inline fragment, fields that exist only when the node is a CollectionBlock. Calls add to the
 * inherited field list and return this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * A collection preference, either block or allow.
 */
public class CollectionPreferenceNodeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CollectionPreferenceNodeResponseProjection all$() {
        return all$(3);
    }

    public CollectionPreferenceNodeResponseProjection all$(int maxDepth) {
        // Adds id then __typename only; the CollectionBlock fragment has to be requested
        // separately with onCollectionBlock.
        id();
        typename();
        return this;
    }

    public CollectionPreferenceNodeResponseProjection id() {
        return id(null);
    }

    public CollectionPreferenceNodeResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public CollectionPreferenceNodeResponseProjection onCollectionBlock(
            CollectionBlockResponseProjection subProjection
    ) {
        return onCollectionBlock(null, subProjection);
    }

    public CollectionPreferenceNodeResponseProjection onCollectionBlock(
            String alias, CollectionBlockResponseProjection subProjection
    ) {
        // The name "...on CollectionBlock" makes this entry an inline fragment, so the
        // sub-projection's fields are requested only for nodes of that concrete type, and
        // __typename lets the reader tell which type came back.
        fields.add(new GraphQLResponseField("...on CollectionBlock").alias(alias).projection(subProjection));
        return this;
    }

    public CollectionPreferenceNodeResponseProjection typename() {
        return typename(null);
    }

    public CollectionPreferenceNodeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
