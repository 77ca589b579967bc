/*
 * Builds the selection set for a response carrying a connection object, either by chained
 * single-field calls or via all$, which adds the nested connection projection plus __typename.
 * Each method appends to the inherited fields collection and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetGroupRepetitiveDbtTestFailuresResponseProjection extends GraphQLResponseProjection {

    /**
     * Tracks per nested field how often all$ has expanded it on this instance; the counts persist
     * across calls.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public SetGroupRepetitiveDbtTestFailuresResponseProjection all$() {
        return all$(3);
    }

    public SetGroupRepetitiveDbtTestFailuresResponseProjection all$(int maxDepth) {
        // First all$(3) call: the count goes from 0 to 1 and the connection projection is built
        // with depth 3 - 1 = 2. Each further call on this instance lowers that depth by one, and
        // the field is dropped once the count passes maxDepth.
        if (projectionDepthOnFields.getOrDefault("SetGroupRepetitiveDbtTestFailuresResponseProjection.ConnectionResponseProjection.connection", 0) <= maxDepth) {
            projectionDepthOnFields.put("SetGroupRepetitiveDbtTestFailuresResponseProjection.ConnectionResponseProjection.connection", projectionDepthOnFields.getOrDefault("SetGroupRepetitiveDbtTestFailuresResponseProjection.ConnectionResponseProjection.connection", 0) + 1);
            connection(new ConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SetGroupRepetitiveDbtTestFailuresResponseProjection.ConnectionResponseProjection.connection", 0)));
        }
        // __typename is requested regardless of the depth check.
        typename();
        return this;
    }

    public SetGroupRepetitiveDbtTestFailuresResponseProjection connection(ConnectionResponseProjection subProjection) {
        return connection(null, subProjection);
    }

    public SetGroupRepetitiveDbtTestFailuresResponseProjection connection(String alias, ConnectionResponseProjection subProjection) {
        // Passing a null alias keeps the schema field name.
        fields.add(new GraphQLResponseField("connection").alias(alias).projection(subProjection));
        return this;
    }

    public SetGroupRepetitiveDbtTestFailuresResponseProjection typename() {
        return typename(null);
    }

    public SetGroupRepetitiveDbtTestFailuresResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
