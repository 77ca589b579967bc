package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selects fields of a TableFieldToBiEdge. Each method appends to the inherited fields list and
 * returns this.
 */
public class TableFieldToBiEdgeResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance descent counts. A fresh child starts at zero, and its limit comes only from the
     * maxDepth passed down.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableFieldToBiEdgeResponseProjection() {
    }

    /**
     * Projection for all fields of type TableFieldToBiEdge, recursively down to depth '3'.
     *
     * @return (@link TableFieldToBiEdgeResponseProjection)
     * @see #all$(int) projects all fields of all types in TableFieldToBiEdge (recursively) down to specified level (depth)
     */
    public TableFieldToBiEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Projection for all fields of type TableFieldToBiEdge, recursively down to specified level (depth).
     *
     * @param maxDepth recursion depth
     * @return (@link TableFieldToBiEdgeResponseProjection)
     */
    public TableFieldToBiEdgeResponseProjection all$(int maxDepth) {
        // node is included while its count is at most maxDepth. all$(3) gives node all$(2). At
        // maxDepth -1 the check 0 <= -1 fails, so node is skipped entirely.
        if (projectionDepthOnFields.getOrDefault("TableFieldToBiEdgeResponseProjection.TableFieldToBiResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableFieldToBiEdgeResponseProjection.TableFieldToBiResponseProjection.node", projectionDepthOnFields.getOrDefault("TableFieldToBiEdgeResponseProjection.TableFieldToBiResponseProjection.node", 0) + 1);
            node(new TableFieldToBiResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldToBiEdgeResponseProjection.TableFieldToBiResponseProjection.node", 0)));
        }
        // cursor and __typename do not depend on depth and are appended on every all$ call.
        cursor();
        typename();
        return this;
    }

    /**
     * @param subProjection projection object for type 'TableFieldToBi'
     * @return (@link TableFieldToBiEdgeResponseProjection)
     */
    public TableFieldToBiEdgeResponseProjection node(TableFieldToBiResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * @param alias override standard field name `node` with provided alias in response
     * @param subProjection projection object for type 'TableFieldToBi'
     * @return (@link TableFieldToBiEdgeResponseProjection)
     */
    public TableFieldToBiEdgeResponseProjection node(String alias, TableFieldToBiResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * @return (@link TableFieldToBiEdgeResponseProjection)
     */
    public TableFieldToBiEdgeResponseProjection cursor() {
        return cursor(null);
    }

    /**
     * @param alias override standard field name `cursor` with provided alias in response
     * @return (@link TableFieldToBiEdgeResponseProjection)
     */
    public TableFieldToBiEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    /**
     * Supports GraphQL internal typename field
     *
     * @return (@link TableFieldToBiEdgeResponseProjection)
     */
    public TableFieldToBiEdgeResponseProjection typename() {
        return typename(null);
    }

    /**
     * Supports GraphQL internal typename field
     *
     * @param alias override standard field name (`__typename`) with provided alias in response
     * @return (@link TableFieldToBiEdgeResponseProjection)
     */
    public TableFieldToBiEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
