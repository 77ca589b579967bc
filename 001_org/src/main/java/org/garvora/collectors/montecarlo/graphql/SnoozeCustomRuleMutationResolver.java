/*
 * Handles the snoozeCustomRule mutation from minutes, snooze type and rule uuid.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface SnoozeCustomRuleMutationResolver {

    SnoozeCustomRule snoozeCustomRule(Integer snoozeMinutes, CustomRuleSnoozeInput snoozeType, String uuid) throws Exception;

}
