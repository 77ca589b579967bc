/*
 * Builds the field selection for the updateCustomMetricRuleNotes mutation response: customRule,
 * nested through a CustomRuleResponseProjection, and __typename. Callers can chain the field
 * methods by hand or call all$, which adds both. Each method appends to the inherited fields list
 * and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateCustomMetricRuleNotesResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of all$ expansions for each nested-field key.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateCustomMetricRuleNotesResponseProjection all$() {
        return all$(3);
    }


    public UpdateCustomMetricRuleNotesResponseProjection all$(int depth) {

        // Expansion runs while the count is at most depth: with depth 3 the first four all$ calls
        // on one instance pass, and the fifth finds 4 and skips customRule.
        if (projectionDepthOnFields.getOrDefault(
                "UpdateCustomMetricRuleNotesResponseProjection.CustomRuleResponseProjection.customRule",
                0)
                <= depth) {

            projectionDepthOnFields.put(
                    "UpdateCustomMetricRuleNotesResponseProjection.CustomRuleResponseProjection.customRule",
                    projectionDepthOnFields.getOrDefault(
                            "UpdateCustomMetricRuleNotesResponseProjection.CustomRuleResponseProjection.customRule",
                            0)
                            + 1);
            // The count is read after the increment, so the nested depth is depth minus the
            // expansions so far; for depth 3 that is 2, then 1, 0 and -1.
            customRule(
                    new CustomRuleResponseProjection().all$(depth -
                            projectionDepthOnFields.getOrDefault(
                                    "UpdateCustomMetricRuleNotesResponseProjection.CustomRuleResponseProjection.customRule", 0)));
        }

        // Added on every call, even when customRule was skipped.
        typename();

        return this;
    }

    public UpdateCustomMetricRuleNotesResponseProjection customRule(CustomRuleResponseProjection subProjection) {
        return customRule(null, subProjection);
    }

    public UpdateCustomMetricRuleNotesResponseProjection customRule(
            String alias,
            CustomRuleResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("customRule").alias(alias).projection(subProjection));
        return this;
    }

    public UpdateCustomMetricRuleNotesResponseProjection typename() {
        return typename(null);
    }

    public UpdateCustomMetricRuleNotesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
