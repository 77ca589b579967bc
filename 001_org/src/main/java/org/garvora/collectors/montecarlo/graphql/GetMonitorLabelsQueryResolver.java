/*
 * Declares getMonitorLabels, a query with no arguments that returns a list of MonitorLabelObject.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

@SuppressWarnings("all")
public interface GetMonitorLabelsQueryResolver {
        List<MonitorLabelObject> getMonitorLabels() throws Exception;
    }
