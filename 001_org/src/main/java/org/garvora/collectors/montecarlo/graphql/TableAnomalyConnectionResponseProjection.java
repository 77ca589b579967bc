/*
 * Builds the field selection for a paginated connection of table anomalies. all$ selects pageInfo
 * through a nested PageInfoResponseProjection, edges through a nested
 * TableAnomalyEdgeResponseProjection, and __typename. Each field method appends a
 * GraphQLResponseField, with an optional alias, to the inherited fields collection and returns
 * this. projectionDepthOnFields keeps a separate expansion count for pageInfo and for edges, so
 * each nested selection's depth is limited on its own.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableAnomalyConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * One entry per nested field, keyed by a fixed path string. A missing key counts as 0, and
     * each expansion by all$ adds 1.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableAnomalyConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * Example: all$() calls all$(3). pageInfo's count goes from 0 to 1 and its projection gets
     * depth 3 - 1 = 2; then edges' count goes from 0 to 1 and its projection also gets depth 2.
     * pageInfo is added before edges, and __typename comes last, so the selection lists them in
     * that order.
     */
    public TableAnomalyConnectionResponseProjection all$(int projectionDepth) {
        if (projectionDepthOnFields.getOrDefault("TableAnomalyConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= projectionDepth) {
            projectionDepthOnFields.put("TableAnomalyConnectionResponseProjection.PageInfoResponseProjection.pageInfo",
                                         projectionDepthOnFields.getOrDefault("TableAnomalyConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(
                    projectionDepth -
                    projectionDepthOnFields.getOrDefault("TableAnomalyConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // This check reads only the edges key, so whether pageInfo was expanded or skipped has no
        // effect on edges, and the reverse also holds.
        if (projectionDepthOnFields.getOrDefault("TableAnomalyConnectionResponseProjection.TableAnomalyEdgeResponseProjection.edges", 0) <= projectionDepth) {
            projectionDepthOnFields.put("TableAnomalyConnectionResponseProjection.TableAnomalyEdgeResponseProjection.edges",
                                         projectionDepthOnFields.getOrDefault("TableAnomalyConnectionResponseProjection.TableAnomalyEdgeResponseProjection.edges", 0) + 1);
            edges(new TableAnomalyEdgeResponseProjection().all$(
                    projectionDepth -
                    projectionDepthOnFields.getOrDefault("TableAnomalyConnectionResponseProjection.TableAnomalyEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public TableAnomalyConnectionResponseProjection pageInfo(PageInfoResponseProjection projection) {
        return pageInfo(null, projection);
    }

    public TableAnomalyConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection projection) {
        GraphQLResponseField field = new GraphQLResponseField("pageInfo").alias(alias).projection(projection);
        fields.add(field);
        return this;
    }

    public TableAnomalyConnectionResponseProjection edges(TableAnomalyEdgeResponseProjection projection) {
        return edges(null, projection);
    }

    /**
     * Field methods don't look for an existing entry, so repeated all$ calls or direct calls add
     * edges again. A non-null alias sets the response key for this entry.
     */
    public TableAnomalyConnectionResponseProjection edges(String alias, TableAnomalyEdgeResponseProjection projection) {
        GraphQLResponseField field = new GraphQLResponseField("edges").alias(alias).projection(projection);
        fields.add(field);
        return this;
    }

    public TableAnomalyConnectionResponseProjection typename() {
        return typename(null);
    }

    public TableAnomalyConnectionResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
