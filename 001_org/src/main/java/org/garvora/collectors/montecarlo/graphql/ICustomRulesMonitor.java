/*
 * Read-only view of a custom-rule monitor's rule text, comparisons, snooze state, breach rate and
 * interval; the boxed Boolean and Integer getters may return null, unlike the primitive ones.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface ICustomRulesMonitor {

    boolean getHasCustomRuleName();

    String getRuleDescription();

    List<CustomRuleComparison> getRuleComparisons();

    String getRuleNotes();

    String getRuleVariables();

    boolean getIsSnoozed();

    String getSnoozeUntilTime();

    String getSlackSnoozeUser();

    Boolean getConditionalSnooze();

    String getBreachRate();

    Integer getIntervalMinutes();
}
