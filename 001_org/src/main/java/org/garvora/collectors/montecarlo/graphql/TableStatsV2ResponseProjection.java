package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

@SuppressWarnings("unchecked")
public class TableStatsV2ResponseProjection extends GraphQLResponseProjection {
    private final java.util.Map<java.lang.String, java.lang.Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public TableStatsV2ResponseProjection all$() {
        return all$(3);
    }

    public TableStatsV2ResponseProjection all$(int depth) {
        // tableStats is expanded only while its counter on this instance is at most depth; the
        // first call with depth 3 passes depth 2 down.
        if (projectionDepthOnFields.getOrDefault("TableStatsV2ResponseProjection.TableStatResponseProjection.tableStats", 0) <= depth) {
            projectionDepthOnFields.put("TableStatsV2ResponseProjection.TableStatResponseProjection.tableStats", projectionDepthOnFields.getOrDefault("TableStatsV2ResponseProjection.TableStatResponseProjection.tableStats", 0) + 1);
            tableStats(new TableStatResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("TableStatsV2ResponseProjection.TableStatResponseProjection.tableStats", 0)));
        }
        // totalCount is a scalar and is added on every call with no depth check.
        totalCount();
        // pageInfo keeps its own counter, separate from tableStats, so the two nested fields are
        // limited independently.
        if (projectionDepthOnFields.getOrDefault("TableStatsV2ResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= depth) {
            projectionDepthOnFields.put("TableStatsV2ResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("TableStatsV2ResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            // The counter was just raised to 1 on a first call, so PageInfo gets depth minus 1.
            pageInfo(new PageInfoResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("TableStatsV2ResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        typename();
        return this;
    }

    public TableStatsV2ResponseProjection tableStats(TableStatResponseProjection subProjection) {
        return tableStats(null, subProjection);
    }

    public TableStatsV2ResponseProjection tableStats(String alias, TableStatResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tableStats").alias(alias).projection(subProjection));
        return this;
    }

    public TableStatsV2ResponseProjection totalCount() {
        return totalCount(null);
    }

    public TableStatsV2ResponseProjection totalCount(String alias) {
        fields.add(new GraphQLResponseField("totalCount").alias(alias));
        return this;
    }

    public TableStatsV2ResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public TableStatsV2ResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public TableStatsV2ResponseProjection typename() {
        return typename(null);
    }

    public TableStatsV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
