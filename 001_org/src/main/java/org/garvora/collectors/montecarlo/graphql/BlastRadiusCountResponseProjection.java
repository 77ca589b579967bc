package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class BlastRadiusCountResponseProjection extends GraphQLResponseProjection {
    /**
     * The depth map is unused in this class, since it has no nested fields.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Activate all fields for the response projection.
     */
    public BlastRadiusCountResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is ignored because both counts are scalars. The method always selects queryCount,
     * userCount and __typename.
     */
    public BlastRadiusCountResponseProjection all$(int maxDepth) {
        queryCount();
        userCount();

        typename();

        return this;
    }

    /**
     * Approximate number of distinct queries that provide access to the specified node.
     */
    public BlastRadiusCountResponseProjection queryCount() {
        return queryCount(null);
    }

    /**
     * Approximate number of distinct queries that provide access to the specified node.
     * @param alias optional alias of the GraphQL field "queryCount"
     */
    public BlastRadiusCountResponseProjection queryCount(String alias) {
        // The alias may be null. Each call appends a new field entry to the projection.
        fields.add(new GraphQLResponseField("queryCount").alias(alias));
        return this;
    }

    /**
     * Approximate number of distinct users that provide access to the specified node.
     */
    public BlastRadiusCountResponseProjection userCount() {
        return userCount(null);
    }

    /**
     * Approximate number of distinct users that provide access to the specified node.
     * @param alias optional alias of the GraphQL field "userCount"
     */
    public BlastRadiusCountResponseProjection userCount(String alias) {
        fields.add(new GraphQLResponseField("userCount").alias(alias));
        return this;
    }

    /**
     * The name of the current Object type at runtime.
     */
    public BlastRadiusCountResponseProjection typename() {
        return typename(null);
    }

    /**
     * The name of the current Object type at runtime.
     * @param alias optional alias of the GraphQL field "__typename"
     */
    public BlastRadiusCountResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
