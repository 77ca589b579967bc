/*
 * Contract for turning notifications on or off from one boolean flag, returning a
 * ToggleNotificationsV2 result.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * Toggle user notifications
 * 
 */
public interface ToggleNotificationsV2MutationResolver {

    ToggleNotificationsV2 toggleNotificationsV2(boolean isOn) throws Exception;

}
