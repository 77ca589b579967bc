/*
 * Builds the selection set for a category label and rank pair. It has only scalar fields, label
 * and rank, plus __typename, and each field method appends one entry and returns this for
 * chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Mapping between category labels and ranks
 */
public class CategoryLabelRankResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CategoryLabelRankResponseProjection all$() {
        return all$(3);
    }

    /**
     * Every field here is a scalar, so all$ selects the same three fields for any maxDepth and
     * never reads the depth map.
     */
    public CategoryLabelRankResponseProjection all$(int maxDepth) {
        label();
        rank();
        typename();
        return this;
    }

    /**
     * Human-readable label of the category.
     */
    public CategoryLabelRankResponseProjection label() {
        return label(null);
    }

    /**
     * Human-readable label of the category.
     */
    public CategoryLabelRankResponseProjection label(String alias) {
        // Each call appends a new label entry. Calling label twice with different aliases requests
        // the same field under two names.
        fields.add(new GraphQLResponseField("label").alias(alias));
        return this;
    }

    /**
     * Rank for the category.
     */
    public CategoryLabelRankResponseProjection rank() {
        return rank(null);
    }

    /**
     * Rank for the category.
     */
    public CategoryLabelRankResponseProjection rank(String alias) {
        fields.add(new GraphQLResponseField("rank").alias(alias));
        return this;
    }

    public CategoryLabelRankResponseProjection typename() {
        return typename(null);
    }

    public CategoryLabelRankResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field naming the concrete type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
