/*
 * Builds the response selection for a paged list of table schema versions, made of pageInfo, edges
 * and __typename. pageInfo and edges are object fields, so each takes a nested projection. all$
 * builds both nested projections with a reduced depth budget. Each object field has its own
 * counter in the map, so the limit for pageInfo and the limit for edges advance separately.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableSchemaVersionConnectionResponseProjection extends GraphQLResponseProjection {
    /**
     * Maps a field-path key to the number of times all$ has expanded that field on this instance.
     * The two keys used below are independent of each other.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public TableSchemaVersionConnectionResponseProjection all$() {
        return all$(3);
    }

    public TableSchemaVersionConnectionResponseProjection all$(int maxDepth) {
        // On a fresh instance with maxDepth 3, the pageInfo count goes from 0 to 1, and PageInfo
        // is built with all$(3 - 1) = 2.
        if (projectionDepthOnFields.getOrDefault("TableSchemaVersionConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableSchemaVersionConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("TableSchemaVersionConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            // The count read here is the one already incremented by the put above, which is why
            // the sub-depth is maxDepth minus 1 on the first call.
            this.pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableSchemaVersionConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // edges follows the same rule with its own key. Its count goes from 0 to 1, and the edge
        // projection gets all$(2). In turn, that projection hands its node all$(2 - 1) = 1, so the
        // budget shrinks by one at each nesting level.
        if (projectionDepthOnFields.getOrDefault("TableSchemaVersionConnectionResponseProjection.TableSchemaVersionEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableSchemaVersionConnectionResponseProjection.TableSchemaVersionEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("TableSchemaVersionConnectionResponseProjection.TableSchemaVersionEdgeResponseProjection.edges", 0) + 1);
            this.edges(new TableSchemaVersionEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableSchemaVersionConnectionResponseProjection.TableSchemaVersionEdgeResponseProjection.edges", 0)));
        }
        this.typename();
        return this;
    }

    public TableSchemaVersionConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public TableSchemaVersionConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public TableSchemaVersionConnectionResponseProjection edges(TableSchemaVersionEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public TableSchemaVersionConnectionResponseProjection edges(String alias, TableSchemaVersionEdgeResponseProjection subProjection) {
        // The caller's subProjection decides which edge subfields (node, cursor, __typename) are
        // requested for each edge.
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public TableSchemaVersionConnectionResponseProjection typename() {
        return typename(null);
    }

    public TableSchemaVersionConnectionResponseProjection typename(String alias) {
        // Uses the meta-field name __typename, not the method name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
