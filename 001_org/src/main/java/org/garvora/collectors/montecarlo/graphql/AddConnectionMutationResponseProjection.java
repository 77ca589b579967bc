package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Field selection builder for the addConnection payload, which nests a
 * ConnectionResponseProjection.
 */
public class AddConnectionMutationResponseProjection extends GraphQLResponseProjection {

    // mapping to track projection depth per nested field
    @SuppressWarnings("unused")
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Set up the default projection for AddConnectionMutationResponse.
     *
     * @see #all$(int)
     */
    public AddConnectionMutationResponseProjection all$() {
        // The default depth of 3 bounds recursion into the nested connection.
        return all$(3);
    }

    /**
     * Set up the default projection for AddConnectionMutationResponse.
     *
     * @param maxDepth maximum depth projection may go for object's graph
     */
    public AddConnectionMutationResponseProjection all$(int maxDepth) {

        // The counter is per instance, so a fresh projection starts at 0 and always includes the
        // connection.
        if (projectionDepthOnFields.getOrDefault("AddConnectionMutationResponseProjection.ConnectionResponseProjection.connection", 0) <= maxDepth) {
            // Increments before recursing, so the child depth is maxDepth minus 1, for example 3
            // becomes 2.
            projectionDepthOnFields.put("AddConnectionMutationResponseProjection.ConnectionResponseProjection.connection", projectionDepthOnFields.getOrDefault("AddConnectionMutationResponseProjection.ConnectionResponseProjection.connection", 0) + 1);
            this.connection(new ConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AddConnectionMutationResponseProjection.ConnectionResponseProjection.connection", 0)));
        }

        // __typename is added even when the connection is skipped.
        this.typename();

        return this;
    }

    public AddConnectionMutationResponseProjection connection(ConnectionResponseProjection subProjection) {
        return connection(null, subProjection);
    }

    public AddConnectionMutationResponseProjection connection(String alias, ConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("connection").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The name of the GraphQL type implemented
     */
    public AddConnectionMutationResponseProjection typename() {
        return typename(null);
    }

    /**
     * The name of the GraphQL type implemented
     */
    public AddConnectionMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
