/*
 * Builds the selection of fields to request for a monitor summary in a GraphQL query. Each scalar
 * field is added by one call, while resources is an object field and takes a
 * TableResourcesResponseProjection as its sub-selection. all$ selects everything and guards the
 * nested resources projection with a per-instance counter in projectionDepthOnFields, so the depth
 * handed down shrinks with each expansion.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MonitorSummaryResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per key naming the nested path, how many times all$ has expanded that path on this
     * instance. The map starts empty, so the first lookup returns the default 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MonitorSummaryResponseProjection all$() {
        return all$(3);
    }

    public MonitorSummaryResponseProjection all$(int maxDepth) {

        // Trace on a fresh instance with maxDepth 3: the count is 0 and 0 <= 3, so the branch
        // runs, the count becomes 1, and the nested projection gets all$(3 - 1 = 2). Repeated
        // all$(3) calls on the same instance pass 1, 0 and then -1, and from the fifth call on the
        // count is 4, above 3, so resources is not added.
        if (projectionDepthOnFields.getOrDefault("MonitorSummaryResponseProjection.TableResourcesResponseProjection.resources", 0) <= maxDepth) {
            projectionDepthOnFields.put("MonitorSummaryResponseProjection.TableResourcesResponseProjection.resources",
                    projectionDepthOnFields.getOrDefault("MonitorSummaryResponseProjection.TableResourcesResponseProjection.resources", 0) + 1);
            // The count is read again after the put, so the depth passed down is maxDepth minus
            // the updated count, not minus the old one.
            resources(new TableResourcesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MonitorSummaryResponseProjection.TableResourcesResponseProjection.resources", 0)));
        }
        stats();
        categories();
        hourlyStats();
        jsonSchema();
        customSql();
        tableMetric();
        typename();
        return this;
    }

    public MonitorSummaryResponseProjection resources(TableResourcesResponseProjection subProjection) {
        return resources(null, subProjection);
    }

    /**
     * Attaches the sub-projection to the field, so the query lists resources with its own nested
     * selection; a null alias keeps the plain field name.
     */
    public MonitorSummaryResponseProjection resources(String alias, TableResourcesResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("resources").alias(alias).projection(subProjection));
        return this;
    }

    public MonitorSummaryResponseProjection stats() {
        return stats(null);
    }

    public MonitorSummaryResponseProjection stats(String alias) {
        fields.add(new GraphQLResponseField("stats").alias(alias));
        return this;
    }

    public MonitorSummaryResponseProjection categories() {
        return categories(null);
    }

    public MonitorSummaryResponseProjection categories(String alias) {
        fields.add(new GraphQLResponseField("categories").alias(alias));
        return this;
    }

    public MonitorSummaryResponseProjection hourlyStats() {
        return hourlyStats(null);
    }

    public MonitorSummaryResponseProjection hourlyStats(String alias) {
        fields.add(new GraphQLResponseField("hourlyStats").alias(alias));
        return this;
    }

    public MonitorSummaryResponseProjection jsonSchema() {
        return jsonSchema(null);
    }

    public MonitorSummaryResponseProjection jsonSchema(String alias) {
        fields.add(new GraphQLResponseField("jsonSchema").alias(alias));
        return this;
    }

    public MonitorSummaryResponseProjection customSql() {
        return customSql(null);
    }

    public MonitorSummaryResponseProjection customSql(String alias) {
        fields.add(new GraphQLResponseField("customSql").alias(alias));
        return this;
    }

    public MonitorSummaryResponseProjection tableMetric() {
        return tableMetric(null);
    }

    public MonitorSummaryResponseProjection tableMetric(String alias) {
        fields.add(new GraphQLResponseField("tableMetric").alias(alias));
        return this;
    }

    public MonitorSummaryResponseProjection typename() {
        return typename(null);
    }

    public MonitorSummaryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
