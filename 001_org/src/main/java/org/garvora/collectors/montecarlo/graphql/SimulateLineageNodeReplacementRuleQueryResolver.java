/*
 * Contract for resolving the simulateLineageNodeReplacementRule query: pattern, replacement and
 * test strings are required, caseInsensitive may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface SimulateLineageNodeReplacementRuleQueryResolver {

    List<LineageNodeReplacementRuleResult> simulateLineageNodeReplacementRule(@NotNull String pattern, @NotNull String replacement, @NotNull List<String> testInputStrings, Boolean caseInsensitive) throws Exception;
}
