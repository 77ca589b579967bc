/*
 * Contract for the pauseMonitor mutation: sets the paused flag on the monitor with the required
 * UUID.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface PauseMonitorMutationResolver {

    PauseMonitor pauseMonitor(boolean paused, @NotNull String monitorUuid) throws Exception;
}
