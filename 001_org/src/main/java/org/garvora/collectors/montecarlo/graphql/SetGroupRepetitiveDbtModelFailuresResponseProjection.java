/*
 * Builds the selection set for a response holding a connection object, either one field at a time
 * or via all$, which adds a nested connection projection and __typename. Selecting methods append
 * to the inherited fields collection and return this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetGroupRepetitiveDbtModelFailuresResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of descents into each nested field; all$ reads and bumps it and nothing
     * resets it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public SetGroupRepetitiveDbtModelFailuresResponseProjection all$() {
        return all$(3);
    }

    public SetGroupRepetitiveDbtModelFailuresResponseProjection all$(int maxDepth) {
        // With maxDepth 3, the first call raises the count from 0 to 1 and builds the connection
        // projection with 3 - 1 = 2. Repeated calls on the same instance shrink that budget, and
        // the field is skipped once the count exceeds maxDepth.
        if (projectionDepthOnFields.getOrDefault("SetGroupRepetitiveDbtModelFailuresResponseProjection.ConnectionResponseProjection.connection", 0) <= maxDepth) {
            projectionDepthOnFields.put("SetGroupRepetitiveDbtModelFailuresResponseProjection.ConnectionResponseProjection.connection", projectionDepthOnFields.getOrDefault("SetGroupRepetitiveDbtModelFailuresResponseProjection.ConnectionResponseProjection.connection", 0) + 1);
            connection(new ConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SetGroupRepetitiveDbtModelFailuresResponseProjection.ConnectionResponseProjection.connection", 0)));
        }
        // Added on every all$ call, even when the connection is skipped.
        typename();
        return this;
    }

    public SetGroupRepetitiveDbtModelFailuresResponseProjection connection(ConnectionResponseProjection subProjection) {
        return connection(null, subProjection);
    }

    public SetGroupRepetitiveDbtModelFailuresResponseProjection connection(String alias, ConnectionResponseProjection subProjection) {
        // A null alias leaves the field under its schema name.
        fields.add(new GraphQLResponseField("connection").alias(alias).projection(subProjection));
        return this;
    }

    public SetGroupRepetitiveDbtModelFailuresResponseProjection typename() {
        return typename(null);
    }

    public SetGroupRepetitiveDbtModelFailuresResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
