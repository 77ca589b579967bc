/*
 * Builds the field selection returned by the updateCustomMetricSeverity mutation: customRule,
 * which takes a CustomRuleResponseProjection for its subfields, and __typename. all$ selects both
 * at once, while customRule and typename can be chained individually. Every method adds to the
 * inherited fields list and returns this instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateCustomMetricSeverityResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested-field key, how many times all$ on this instance has expanded that field.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateCustomMetricSeverityResponseProjection all$() {
        return all$(3);
    }


    public UpdateCustomMetricSeverityResponseProjection all$(int depth) {

        // Calls keep expanding while the stored count is at most depth, so at depth 3 the fifth
        // call is the first to skip.
        if (projectionDepthOnFields.getOrDefault(
                "UpdateCustomMetricSeverityResponseProjection.CustomRuleResponseProjection.customRule",
                0)
                <= depth) {

            projectionDepthOnFields.put(
                    "UpdateCustomMetricSeverityResponseProjection.CustomRuleResponseProjection.customRule",
                    projectionDepthOnFields.getOrDefault(
                            "UpdateCustomMetricSeverityResponseProjection.CustomRuleResponseProjection.customRule",
                            0)
                            + 1);
            // The count has just been raised, so the default first call hands the nested
            // projection 3 - 1 = 2.
            customRule(
                    new CustomRuleResponseProjection().all$(depth -
                            projectionDepthOnFields.getOrDefault(
                                    "UpdateCustomMetricSeverityResponseProjection.CustomRuleResponseProjection.customRule", 0)));
        }

        // Added unconditionally, so __typename is selected even once customRule is skipped.
        typename();

        return this;
    }

    public UpdateCustomMetricSeverityResponseProjection customRule(CustomRuleResponseProjection subProjection) {
        return customRule(null, subProjection);
    }

    public UpdateCustomMetricSeverityResponseProjection customRule(
            String alias,
            CustomRuleResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("customRule").alias(alias).projection(subProjection));
        return this;
    }

    public UpdateCustomMetricSeverityResponseProjection typename() {
        return typename(null);
    }

    public UpdateCustomMetricSeverityResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
