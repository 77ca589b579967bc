/*
 * Handles the snoozeDbtNode mutation from a node uuid and snooze minutes.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface SnoozeDbtNodeMutationResolver {

    SnoozeDbtNode snoozeDbtNode(String uuid, Integer snoozeMinutes) throws Exception;

}
