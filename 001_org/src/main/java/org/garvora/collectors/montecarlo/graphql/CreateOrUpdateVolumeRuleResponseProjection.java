/*
 * Chooses the fields selected from the volume rule mutation result. Chained calls each append a
 * GraphQLResponseField to the inherited fields list and return this. all$ selects the nested
 * customRule branch and __typename, and a per-instance counter bounds how often and how deep
 * customRule is expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection: CreateOrUpdateVolumeRule (org.garvora.collectors.montecarlo.graphql)
 */
public class CreateOrUpdateVolumeRuleResponseProjection extends GraphQLResponseProjection {

    /**
     * Per branch key, the number of times all$ has expanded that branch on this projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateVolumeRuleResponseProjection all$() {
        return all$(3);
    }

    /**
     * Default trace: count 0 <= 3, it becomes 1 and customRule is built with all$(2). Since the
     * test is <=, all$(0) still expands once and passes all$(-1) down.
     */
    public CreateOrUpdateVolumeRuleResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateVolumeRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateVolumeRuleResponseProjection.CustomRuleResponseProjection.customRule", projectionDepthOnFields.getOrDefault("CreateOrUpdateVolumeRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) + 1);
            this.customRule(new CustomRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateVolumeRuleResponseProjection.CustomRuleResponseProjection.customRule", 0)));
        }
        // Appended on every all$ call, after any customRule entry.
        typename();
        return this;
    }

    public CreateOrUpdateVolumeRuleResponseProjection customRule(CustomRuleResponseProjection subProjection) {
        return customRule(null, subProjection);
    }

    public CreateOrUpdateVolumeRuleResponseProjection customRule(String alias, CustomRuleResponseProjection subProjection) {
        // Appends without looking for an earlier customRule entry, so repeat calls add duplicates.
        GraphQLResponseField field = new GraphQLResponseField("customRule").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public CreateOrUpdateVolumeRuleResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateVolumeRuleResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}
