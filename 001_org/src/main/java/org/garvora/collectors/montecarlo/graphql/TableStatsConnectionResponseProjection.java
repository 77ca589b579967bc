/*
 * Describes which fields a GraphQL query asks for on a paginated table-stats result: a pageInfo
 * object, a list of edges and __typename. The class builds on GraphQLResponseProjection and adds
 * GraphQLResponseField entries to its inherited fields collection, one per call. all$ fills in
 * every field, passing a smaller depth to a fresh PageInfoResponseProjection and
 * TableStatsEdgeResponseProjection. The field-specific methods add a single field and return this,
 * so calls can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

@SuppressWarnings("unchecked")
public class TableStatsConnectionResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested field, how many times all$ on this instance has already expanded that
     * field; the keys are fixed strings naming the path. Each child projection is a new object
     * with its own empty map.
     */
    private final java.util.Map<java.lang.String, java.lang.Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public TableStatsConnectionResponseProjection all$() {
        // Uses a default depth of 3, which each nesting level reduces.
        return all$(3);
    }

    public TableStatsConnectionResponseProjection all$(int depth) {
        // The counter starts at 0, so the first all$(3) passes the check, raises the counter to 1
        // and asks PageInfo for depth 3 - 1 = 2. Each later all$ on the same instance appends
        // pageInfo again until the counter passes depth. A negative depth skips the field.
        if (projectionDepthOnFields.getOrDefault("TableStatsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= depth) {
            projectionDepthOnFields.put("TableStatsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("TableStatsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("TableStatsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // Same counter rule as pageInfo but under its own key, so the two nested fields are
        // limited separately.
        if (projectionDepthOnFields.getOrDefault("TableStatsConnectionResponseProjection.TableStatsEdgeResponseProjection.edges", 0) <= depth) {
            projectionDepthOnFields.put("TableStatsConnectionResponseProjection.TableStatsEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("TableStatsConnectionResponseProjection.TableStatsEdgeResponseProjection.edges", 0) + 1);
            edges(new TableStatsEdgeResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("TableStatsConnectionResponseProjection.TableStatsEdgeResponseProjection.edges", 0)));
        }
        // Not subject to the depth check, so even all$(-1) still asks for __typename.
        typename();
        return this;
    }

    public TableStatsConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public TableStatsConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        // Appends to the inherited list; it does not check for an existing pageInfo entry, so each
        // call adds one more.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public TableStatsConnectionResponseProjection edges(TableStatsEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public TableStatsConnectionResponseProjection edges(String alias, TableStatsEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public TableStatsConnectionResponseProjection typename() {
        return typename(null);
    }

    public TableStatsConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
