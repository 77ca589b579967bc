/*
 * Declares the server-side handler for createOrUpdateQueryPerfRule; comparisons, description and
 * selection carry @NotNull, and the other five arguments do not.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateQueryPerfRuleMutationResolver {

    CreateOrUpdateQueryPerfRule createOrUpdateQueryPerfRule(@NotNull List<CustomRuleComparisonInput> comparisons, String customRuleUuid, @NotNull String description, List<String> labels, String notes, String ruleName, @NotNull QuerySelectionInput selection, String severity) throws Exception;

}
