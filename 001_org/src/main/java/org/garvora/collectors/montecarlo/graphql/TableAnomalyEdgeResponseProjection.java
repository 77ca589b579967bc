/*
 * Builds the selection set for an anomaly edge in a GraphQL query: node, cursor and __typename.
 * Each method appends one GraphQLResponseField to the inherited fields collection and returns
 * this, so calls chain. all$ selects everything and descends into node through a fresh
 * TableAnomalyResponseProjection whose depth budget shrinks by one per level.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TableAnomalyEdgeResponseProjection extends GraphQLResponseProjection {
    /**
     * Per-instance counts of how often all$ has expanded each nested field; they bound the
     * recursion and persist across calls on this object.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public TableAnomalyEdgeResponseProjection all$() {
        return all$(3);
    }
    public TableAnomalyEdgeResponseProjection all$(int maxDepth) {
        
        // With the default depth 3 the count starts at 0, so node is expanded and the nested
        // projection receives all$(3 - 1) = all$(2). A negative maxDepth fails this test and
        // leaves node out.
        if (projectionDepthOnFields.getOrDefault("TableAnomalyEdgeResponseProjection.TableAnomalyResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableAnomalyEdgeResponseProjection.TableAnomalyResponseProjection.node", projectionDepthOnFields.getOrDefault("TableAnomalyEdgeResponseProjection.TableAnomalyResponseProjection.node", 0) + 1);
            node(new TableAnomalyResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableAnomalyEdgeResponseProjection.TableAnomalyResponseProjection.node", 0)));
        }
        
        cursor();
        
        typename();
        return this;
    }
    
    public TableAnomalyEdgeResponseProjection node(TableAnomalyResponseProjection subProjection) {
        return node(null, subProjection);
    }
    public TableAnomalyEdgeResponseProjection node(String alias, TableAnomalyResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }
    
    public TableAnomalyEdgeResponseProjection cursor() {
        return cursor(null);
    }
    public TableAnomalyEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }
    
    public TableAnomalyEdgeResponseProjection typename() {
        return typename(null);
    }
    public TableAnomalyEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
