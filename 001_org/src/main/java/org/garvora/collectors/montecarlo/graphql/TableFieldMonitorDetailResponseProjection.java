/*
 * Builds the selection set for a per-field monitor detail result. It covers three scalar fields, a
 * nested monitorDetails selection described by a MonitorDetailResponseProjection, and __typename.
 * Chained methods append entries to the inherited fields collection in call order. all$ selects
 * everything, and a per-instance counter map limits how deep the nested selection is expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableFieldMonitorDetailResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how many times all$ has expanded each nested relation on this instance, keyed by
     * relation. It starts empty, so the first lookup for a key returns 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableFieldMonitorDetailResponseProjection all$() {
        return all$(3);
    }

    public TableFieldMonitorDetailResponseProjection all$(int maxDepth) {
        fieldName();
        fieldType();
        fieldImportanceScore();
        // The relation expands only while its stored count is at most maxDepth. The count is
        // raised before recursing, and the child receives maxDepth minus the new count. For all$()
        // on a fresh instance, 0 <= 3 holds, the count becomes 1, and the child receives all$(2).
        // With maxDepth of -1, 0 <= -1 fails, so monitorDetails is left out while the scalar
        // fields are still added.
        if (projectionDepthOnFields.getOrDefault("TableFieldMonitorDetailResponseProjection.MonitorDetailResponseProjection.monitorDetails", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableFieldMonitorDetailResponseProjection.MonitorDetailResponseProjection.monitorDetails", projectionDepthOnFields.getOrDefault("TableFieldMonitorDetailResponseProjection.MonitorDetailResponseProjection.monitorDetails", 0) + 1);
            monitorDetails(new MonitorDetailResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldMonitorDetailResponseProjection.MonitorDetailResponseProjection.monitorDetails", 0)));
        }
        typename();
        return this;
    }

    public TableFieldMonitorDetailResponseProjection fieldName() {
        return fieldName(null);
    }

    public TableFieldMonitorDetailResponseProjection fieldName(String alias) {
        fields.add(new GraphQLResponseField("fieldName").alias(alias));
        return this;
    }

    public TableFieldMonitorDetailResponseProjection fieldType() {
        return fieldType(null);
    }

    public TableFieldMonitorDetailResponseProjection fieldType(String alias) {
        fields.add(new GraphQLResponseField("fieldType").alias(alias));
        return this;
    }

    public TableFieldMonitorDetailResponseProjection fieldImportanceScore() {
        return fieldImportanceScore(null);
    }

    public TableFieldMonitorDetailResponseProjection fieldImportanceScore(String alias) {
        fields.add(new GraphQLResponseField("fieldImportanceScore").alias(alias));
        return this;
    }

    /**
     * A nested field has no no-argument form, because it needs a sub-projection that chooses which
     * of the child's fields to return.
     */
    public TableFieldMonitorDetailResponseProjection monitorDetails(MonitorDetailResponseProjection subProjection) {
        return monitorDetails(null, subProjection);
    }

    public TableFieldMonitorDetailResponseProjection monitorDetails(String alias, MonitorDetailResponseProjection subProjection) {
        // The child projection is attached to this entry, so its selection is nested under
        // monitorDetails.
        fields.add(new GraphQLResponseField("monitorDetails").alias(alias).projection(subProjection));
        return this;
    }

    public TableFieldMonitorDetailResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is added after the nested selection, whatever the depth.
     */
    public TableFieldMonitorDetailResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
