/*
 * Selects one page of downstream reports in a GraphQL query: the report list with its own nested
 * report projection, plus limit, offset, hasNextPage and __typename. all$ expands the nested list
 * through a counter map on this instance. This is the same depth scheme the report projection uses
 * for its Tableau metadata, so nesting stops after a bounded number of levels.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DownstreamReportsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DownstreamReportsResponseProjection all$() {
        return all$(3);
    }

    public DownstreamReportsResponseProjection all$(int maxDepth) {
        // With the default depth 3, the counter goes from 0 to 1 and the report projection is
        // built with all$(2), which in turn builds its Tableau metadata with all$(1). With
        // maxDepth 0, the reports are still selected via all$(-1), but their Tableau metadata is
        // skipped.
        if(projectionDepthOnFields.getOrDefault("DownstreamReportsResponseProjection.DownstreamReportResponseProjection.downstreamReports", 0) <= maxDepth){
            projectionDepthOnFields.put("DownstreamReportsResponseProjection.DownstreamReportResponseProjection.downstreamReports", projectionDepthOnFields.getOrDefault("DownstreamReportsResponseProjection.DownstreamReportResponseProjection.downstreamReports", 0) + 1);
            downstreamReports(new DownstreamReportResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DownstreamReportsResponseProjection.DownstreamReportResponseProjection.downstreamReports", 0)));
        }
        // The paging fields are plain fields without sub-projections, added after the nested list.
        limit();
        offset();
        hasNextPage();
        typename();
        return this;
    }


    /**
     * The caller supplies the report sub-projection, which chooses which report fields come back.
     * This one-argument form passes a null alias.
     */
    public DownstreamReportsResponseProjection downstreamReports(DownstreamReportResponseProjection subProjection) {
        return downstreamReports(null, subProjection);
    }
    public DownstreamReportsResponseProjection downstreamReports(String alias, DownstreamReportResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("downstreamReports").alias(alias).projection(subProjection));
        return this;
    }

    public DownstreamReportsResponseProjection limit() {
        return limit(null);
    }
    public DownstreamReportsResponseProjection limit(String alias) {
        fields.add(new GraphQLResponseField("limit").alias(alias));
        return this;
    }

    public DownstreamReportsResponseProjection offset() {
        return offset(null);
    }
    public DownstreamReportsResponseProjection offset(String alias) {
        fields.add(new GraphQLResponseField("offset").alias(alias));
        return this;
    }

    public DownstreamReportsResponseProjection hasNextPage() {
        return hasNextPage(null);
    }
    public DownstreamReportsResponseProjection hasNextPage(String alias) {
        fields.add(new GraphQLResponseField("hasNextPage").alias(alias));
        return this;
    }

    public DownstreamReportsResponseProjection typename() {
        return typename(null);
    }
    public DownstreamReportsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
