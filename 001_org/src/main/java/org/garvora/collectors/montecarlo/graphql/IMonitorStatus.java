/*
 * Declares the four required status enums of a monitor (run, configuration, training and overall
 * status), plus an optional exceptions string.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface IMonitorStatus {
    @NotNull
    public MonitorRunStatusType getMonitorRunStatus();
    @NotNull
    public MonitorConfigurationStatusType getMonitorConfigurationStatus();
    @NotNull
    public MonitorTrainingStatusType getMonitorTrainingStatus();
    @NotNull
    public MonitorStatusType getMonitorStatus();
    public String getExceptions();
}
