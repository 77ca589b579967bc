/*
 * Contract for serving getQueryPerfMonitorExplanation; both the request and the monitor config are
 * marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface GetQueryPerfMonitorExplanationQueryResolver {
    QPMonitorExplanationType getQueryPerfMonitorExplanation(@NotNull GetExplanationRequestType request, @NotNull QPMonitorConfigInputType config) throws Exception;
}
