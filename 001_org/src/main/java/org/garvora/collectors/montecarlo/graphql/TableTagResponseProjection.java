/*
 * Builds the GraphQL selection for a table tag: id, a nested table selection, tag, isActive and
 * __typename. Field methods append to the inherited fields collection in call order and return
 * this for chaining. all$ calls them in that fixed order and builds the nested table selection
 * with a smaller depth budget taken from its per-instance counter.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TableTagResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts expansions of the nested table field on this instance. The key string must match
     * across the three reads and the one write in all$, or the counter would never advance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableTagResponseProjection all$() {
        return all$(3);
    }

    public TableTagResponseProjection all$(final int maxDepth) {
        id();
        // Expansion is allowed while the count is at most maxDepth. With maxDepth -1 on a fresh
        // instance, the test 0 <= -1 fails, so table is left out while id, tag, isActive and
        // __typename are still selected. With maxDepth 2, the count goes to 1 and the child is
        // built with all$(1).
        if (projectionDepthOnFields.getOrDefault("TableTagResponseProjection.WarehouseTableResponseProjection.table", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableTagResponseProjection.WarehouseTableResponseProjection.table", projectionDepthOnFields.getOrDefault("TableTagResponseProjection.WarehouseTableResponseProjection.table", 0) + 1);
            table(new WarehouseTableResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableTagResponseProjection.WarehouseTableResponseProjection.table", 0)));
        }
        tag();
        isActive();
        typename();
        return this;
    }

    public TableTagResponseProjection id() {
        return id(null);
    }

    public TableTagResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public TableTagResponseProjection table(WarehouseTableResponseProjection projection) {
        return table(null, projection);
    }

    public TableTagResponseProjection table(String alias, WarehouseTableResponseProjection projection) {
        fields.add(new GraphQLResponseField("table").alias(alias).projection(projection));
        return this;
    }

    public TableTagResponseProjection tag() {
        return tag(null);
    }

    public TableTagResponseProjection tag(String alias) {
        fields.add(new GraphQLResponseField("tag").alias(alias));
        return this;
    }

    public TableTagResponseProjection isActive() {
        return isActive(null);
    }

    public TableTagResponseProjection isActive(String alias) {
        fields.add(new GraphQLResponseField("isActive").alias(alias));
        return this;
    }

	public TableTagResponseProjection typename() {
        return typename(null);
    }

	public TableTagResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
