/*
 * Contract for the deprecated monitor labels query, which takes no arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetAccountMonitorLabelsQueryResolver {
    @Deprecated
    List<MonitorLabelObject> getAccountMonitorLabels() throws Exception;
}
