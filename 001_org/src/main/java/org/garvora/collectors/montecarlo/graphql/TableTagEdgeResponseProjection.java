/*
 * Builds the GraphQL selection for one edge of a paged list of table tags: a nested node
 * selection, the cursor and __typename. Each field method appends to the inherited fields
 * collection and returns this, so calls chain. all$ selects every field, building the node
 * selection through TableTagResponseProjection with a smaller depth budget.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TableTagEdgeResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, for this instance only, how many times all$ has expanded each nested field, keyed by
     * a parent.child.field string. It starts empty and is never reset, so it also counts repeat
     * calls on the same instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableTagEdgeResponseProjection all$() {
        return all$(3);
    }

    public TableTagEdgeResponseProjection all$(final int maxDepth) {
        // On a fresh instance with maxDepth 3, the count is 0, so the check passes and the count
        // becomes 1. The node selection is then built with all$(2), which in turn builds its own
        // table selection with all$(1).
        if (projectionDepthOnFields.getOrDefault("TableTagEdgeResponseProjection.TableTagResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableTagEdgeResponseProjection.TableTagResponseProjection.node", projectionDepthOnFields.getOrDefault("TableTagEdgeResponseProjection.TableTagResponseProjection.node", 0) + 1);
            node(new TableTagResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableTagEdgeResponseProjection.TableTagResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public TableTagEdgeResponseProjection node(TableTagResponseProjection projection) {
        return node(null, projection);
    }

    public TableTagEdgeResponseProjection node(String alias, TableTagResponseProjection projection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(projection));
        return this;
    }

    public TableTagEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public TableTagEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

	public TableTagEdgeResponseProjection typename() {
        return typename(null);
    }

	public TableTagEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
