/*
 * Resolver contract for setting notes on a custom metric rule; ruleId is @NotNull, notes is not.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateCustomMetricRuleNotesMutationResolver {


    UpdateCustomMetricRuleNotes updateCustomMetricRuleNotes(
            @NotNull String ruleId,
            String notes)
            throws Exception;

}
