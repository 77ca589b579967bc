/*
 * Builds the field selection for a Metrics result. It covers the nested metrics list with its own
 * TableMetricV2ResponseProjection, plus isPartialDateRange and __typename. all$ selects everything
 * and keeps a per-instance counter that shrinks the depth handed to the nested projection on each
 * expansion.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MetricsResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, for each nested-field key, how many times all$ on this instance has expanded that
     * field. Nothing in this class resets it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MetricsResponseProjection all$() {
        return this.all$(3);
    }

    public MetricsResponseProjection all$(int maxDepth) {
        // Trace with maxDepth 3 on a fresh instance: the counter goes from 0 to 1, and the nested
        // projection gets all$(2). A second all$(3) on the same instance raises the counter to 2
        // and passes 1, a third passes 0, and a fourth passes -1. After that the stored count
        // exceeds 3, and metrics is no longer added.
        if (projectionDepthOnFields.getOrDefault("MetricsResponseProjection.TableMetricV2ResponseProjection.metrics", 0) <= maxDepth) {
            projectionDepthOnFields.put("MetricsResponseProjection.TableMetricV2ResponseProjection.metrics",
                    projectionDepthOnFields.getOrDefault("MetricsResponseProjection.TableMetricV2ResponseProjection.metrics", 0) + 1);
            this.metrics(new TableMetricV2ResponseProjection().all$(maxDepth
                    - projectionDepthOnFields.getOrDefault("MetricsResponseProjection.TableMetricV2ResponseProjection.metrics", 0)));
        }
        // These two scalars are appended on every call, whether or not metrics was included.
        this.isPartialDateRange();
        this.typename();
        return this;
    }

    public MetricsResponseProjection metrics(TableMetricV2ResponseProjection subProjection) {
        return this.metrics((String) null, subProjection);
    }

    public MetricsResponseProjection metrics(String alias, TableMetricV2ResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("metrics").alias(alias).projection(subProjection);
        this.fields.add(field);
        return this;
    }

    public MetricsResponseProjection isPartialDateRange() {
        return this.isPartialDateRange((String) null);
    }

    public MetricsResponseProjection isPartialDateRange(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("isPartialDateRange").alias(alias);
        this.fields.add(field);
        return this;
    }

    public MetricsResponseProjection typename() {
        return this.typename((String) null);
    }

    public MetricsResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        this.fields.add(field);
        return this;
    }
}
