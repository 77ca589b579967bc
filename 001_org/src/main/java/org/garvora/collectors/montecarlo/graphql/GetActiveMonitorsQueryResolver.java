/*
 * Contract for listing active monitors, taking both cursor and offset paging arguments plus type,
 * tag and sort filters.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetActiveMonitorsQueryResolver {
    MetricMonitoringConnection getActiveMonitors(String after, Integer first, String monitorType, String tag, Integer offset, Integer pageSize, String sortBy) throws Exception;
}
