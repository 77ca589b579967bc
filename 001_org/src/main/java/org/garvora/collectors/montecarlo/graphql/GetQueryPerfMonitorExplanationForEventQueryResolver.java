/*
 * Contract for serving getQueryPerfMonitorExplanationForEvent from one request object marked
 * @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface GetQueryPerfMonitorExplanationForEventQueryResolver {
    QPMonitorExplanationType getQueryPerfMonitorExplanationForEvent(@NotNull GetExplanationForEventRequestType request) throws Exception;
}
