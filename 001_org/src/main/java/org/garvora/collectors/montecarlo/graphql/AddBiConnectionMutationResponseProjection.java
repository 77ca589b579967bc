package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Field selection builder for the addBiConnection payload. The connection field nests a
 * ConnectionResponseProjection.
 */
public class AddBiConnectionMutationResponseProjection extends GraphQLResponseProjection {

    // mapping to track projection depth per nested field
    @SuppressWarnings("unused")
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Set up the default projection for AddBiConnectionMutationResponse.
     *
     * @see #all$(int)
     */
    public AddBiConnectionMutationResponseProjection all$() {
        // A depth of 3 limits how far the nested connection projection may recurse.
        return all$(3);
    }

    /**
     * Set up the default projection for AddBiConnectionMutationResponse.
     *
     * @param maxDepth maximum depth projection may go for object's graph
     */
    public AddBiConnectionMutationResponseProjection all$(int maxDepth) {

        // The depth counter is per instance and keyed by the field path. On a fresh projection it
        // is 0, so the connection is included whenever maxDepth is 0 or more.
        if (projectionDepthOnFields.getOrDefault("AddBiConnectionMutationResponseProjection.ConnectionResponseProjection.connection", 0) <= maxDepth) {
            // Incrementing before recursing means the child gets maxDepth minus 1. With the
            // default of 3, the connection projection is built with 2.
            projectionDepthOnFields.put("AddBiConnectionMutationResponseProjection.ConnectionResponseProjection.connection", projectionDepthOnFields.getOrDefault("AddBiConnectionMutationResponseProjection.ConnectionResponseProjection.connection", 0) + 1);
            this.connection(new ConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AddBiConnectionMutationResponseProjection.ConnectionResponseProjection.connection", 0)));
        }

        // __typename is always selected, whatever the depth.
        this.typename();

        return this;
    }

    public AddBiConnectionMutationResponseProjection connection(ConnectionResponseProjection subProjection) {
        return connection(null, subProjection);
    }

    public AddBiConnectionMutationResponseProjection connection(String alias, ConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("connection").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The name of the GraphQL type implemented
     */
    public AddBiConnectionMutationResponseProjection typename() {
        return typename(null);
    }

    /**
     * The name of the GraphQL type implemented
     */
    public AddBiConnectionMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
