/*
 * Describes the fields asked for on a paginated list of table tags: pageInfo, edges and
 * __typename. all$ adds all three, building pageInfo and edges through new
 * PageInfoResponseProjection and TableTagEdgeResponseProjection objects given a reduced depth.
 * Each nested field has its own counter in a per-instance map, which limits how often repeated
 * all$ calls on one instance expand it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

@SuppressWarnings("unchecked")
public class TableTagConnectionResponseProjection extends GraphQLResponseProjection {
    /**
     * Keys are fixed strings naming the nested path, and values count the expansions made so far
     * on this instance.
     */
    private final java.util.Map<java.lang.String, java.lang.Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public TableTagConnectionResponseProjection all$() {
        return all$(3);
    }

    public TableTagConnectionResponseProjection all$(int depth) {
        // Starting from 0, all$(3) passes, stores 1 and calls pageInfo with depth 2. A second
        // all$(3) stores 2 and passes depth 1, and so on until the count exceeds depth.
        if (projectionDepthOnFields.getOrDefault("TableTagConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= depth) {
            projectionDepthOnFields.put("TableTagConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("TableTagConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("TableTagConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // Uses a separate key, so expanding pageInfo does not use up the edges budget.
        if (projectionDepthOnFields.getOrDefault("TableTagConnectionResponseProjection.TableTagEdgeResponseProjection.edges", 0) <= depth) {
            projectionDepthOnFields.put("TableTagConnectionResponseProjection.TableTagEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("TableTagConnectionResponseProjection.TableTagEdgeResponseProjection.edges", 0) + 1);
            edges(new TableTagEdgeResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("TableTagConnectionResponseProjection.TableTagEdgeResponseProjection.edges", 0)));
        }
        // Added on every all$ call, even when depth has ruled out both nested fields.
        typename();
        return this;
    }

    public TableTagConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public TableTagConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public TableTagConnectionResponseProjection edges(TableTagEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    /**
     * The edge sub-projection decides which tag and cursor fields come back for each edge.
     */
    public TableTagConnectionResponseProjection edges(String alias, TableTagEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public TableTagConnectionResponseProjection typename() {
        return typename(null);
    }

    public TableTagConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
