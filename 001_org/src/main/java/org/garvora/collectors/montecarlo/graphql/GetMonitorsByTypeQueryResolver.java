/*
 * Declares the server-side contract for getMonitorsByType. It takes the same eight arguments the
 * request class carries, in the same order.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetMonitorsByTypeQueryResolver {

    MetricMonitoringConnection getMonitorsByType(String monitorType, List<String> monitorTypes, Integer offset, String before, String after, Integer first, Integer last, String type) throws Exception;

}
