/*
 * Selects the fields of a downstream report in a GraphQL query, including the nested Tableau
 * metadata through its own sub-projection. Each scalar field is added to the inherited fields by
 * one call. tableauMetadata adds a field that carries a child projection. all$ selects everything
 * and limits how deep the nesting goes, using a per-instance counter map keyed by the parent,
 * child and field names.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DownstreamReportResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ has expanded each nested field on this instance. The map starts
     * empty, so the first call sees 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DownstreamReportResponseProjection all$() {
        return all$(3);
    }

    public DownstreamReportResponseProjection all$(int maxDepth) {
        mcon();
        displayName();
        reportType();
        objectId();
        ownerId();
        isCustom();
        importanceScore();
        // The nested field is expanded only while its counter does not exceed maxDepth. With a
        // maxDepth below 0, the check fails on a fresh instance and tableauMetadata is left out.
        if(projectionDepthOnFields.getOrDefault("DownstreamReportResponseProjection.TableauMetadataResponseProjection.tableauMetadata", 0) <= maxDepth){
            // The counter is raised before recursing, and the child receives maxDepth minus the
            // new count. With the default 3, the count becomes 1 and the Tableau projection is
            // built with all$(2). A second all$(3) call on the same instance would reach count 2
            // and build with all$(1).
            projectionDepthOnFields.put("DownstreamReportResponseProjection.TableauMetadataResponseProjection.tableauMetadata", projectionDepthOnFields.getOrDefault("DownstreamReportResponseProjection.TableauMetadataResponseProjection.tableauMetadata", 0) + 1);
            tableauMetadata(new TableauMetadataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DownstreamReportResponseProjection.TableauMetadataResponseProjection.tableauMetadata", 0)));
        }
        typename();
        return this;
    }


    public DownstreamReportResponseProjection mcon() {
        return mcon(null);
    }
    public DownstreamReportResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public DownstreamReportResponseProjection displayName() {
        return displayName(null);
    }
    public DownstreamReportResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public DownstreamReportResponseProjection reportType() {
        return reportType(null);
    }
    public DownstreamReportResponseProjection reportType(String alias) {
        fields.add(new GraphQLResponseField("reportType").alias(alias));
        return this;
    }

    public DownstreamReportResponseProjection objectId() {
        return objectId(null);
    }
    public DownstreamReportResponseProjection objectId(String alias) {
        fields.add(new GraphQLResponseField("objectId").alias(alias));
        return this;
    }

    public DownstreamReportResponseProjection ownerId() {
        return ownerId(null);
    }
    public DownstreamReportResponseProjection ownerId(String alias) {
        fields.add(new GraphQLResponseField("ownerId").alias(alias));
        return this;
    }

    public DownstreamReportResponseProjection isCustom() {
        return isCustom(null);
    }
    public DownstreamReportResponseProjection isCustom(String alias) {
        fields.add(new GraphQLResponseField("isCustom").alias(alias));
        return this;
    }

    public DownstreamReportResponseProjection importanceScore() {
        return importanceScore(null);
    }
    public DownstreamReportResponseProjection importanceScore(String alias) {
        fields.add(new GraphQLResponseField("importanceScore").alias(alias));
        return this;
    }

    /**
     * The caller builds the sub-projection and so decides which Tableau fields are selected. This
     * overload passes a null alias.
     */
    public DownstreamReportResponseProjection tableauMetadata(TableauMetadataResponseProjection subProjection) {
        return tableauMetadata(null, subProjection);
    }
    public DownstreamReportResponseProjection tableauMetadata(String alias, TableauMetadataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tableauMetadata").alias(alias).projection(subProjection));
        return this;
    }

    public DownstreamReportResponseProjection typename() {
        return typename(null);
    }
    public DownstreamReportResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
