package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@javax.annotation.processing.Generated(value = "com.kobylynskyi.graphql.codegen.GraphQLCodegen")
public class InsightResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    /**
     * Include all available fields
     */
    public InsightResponseProjection all$() {
        return all$(3);
    }

    /**
     * Include all available fields
     * @param maxDepth Maximum recursion depth for fields that can result in recursive query
     */
    @SuppressWarnings("unchecked")
    public InsightResponseProjection all$(int maxDepth) {
        name();
        title();
        usage();
        description();
        if (projectionDepthOnFields.getOrDefault("InsightResponseProjection.ReportResponseProjection.reports", 0) <= maxDepth) {
            projectionDepthOnFields.put("InsightResponseProjection.ReportResponseProjection.reports", 
                    projectionDepthOnFields.getOrDefault("InsightResponseProjection.ReportResponseProjection.reports", 0) + 1);
            reports(new ReportResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("InsightResponseProjection.ReportResponseProjection.reports", 0)));
        }
        available();
        typename();
        return this;
    }

    public InsightResponseProjection name() {
        return name(null);
    }

    public InsightResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public InsightResponseProjection title() {
        return title(null);
    }

    public InsightResponseProjection title(String alias) {
        fields.add(new GraphQLResponseField("title").alias(alias));
        return this;
    }

    public InsightResponseProjection usage() {
        return usage(null);
    }

    public InsightResponseProjection usage(String alias) {
        fields.add(new GraphQLResponseField("usage").alias(alias));
        return this;
    }

    public InsightResponseProjection description() {
        return description(null);
    }

    public InsightResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public InsightResponseProjection reports(ReportResponseProjection subProjection) {
        return reports(null, subProjection);
    }

    public InsightResponseProjection reports(String alias, ReportResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("reports").alias(alias).projection(subProjection));
        return this;
    }

    public InsightResponseProjection available() {
        return available(null);
    }

    public InsightResponseProjection available(String alias) {
        fields.add(new GraphQLResponseField("available").alias(alias));
        return this;
    }

    public InsightResponseProjection typename() {
        return typename(null);
    }

    public InsightResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
