/*
 * Declares one method that, for a given schedule, produces a non-null MetricMonitoringConnection
 * and may throw any checked exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DataCollectorScheduleResolver {

    @NotNull MetricMonitoringConnection metricMonitors(org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule dataCollectorSchedule, Integer first, String after, String withMaxResults, Integer page, Integer size, String sortField) throws Exception;
}
