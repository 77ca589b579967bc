/*
 * Defines the contract for the pingDataCollector query, and both id arguments are marked non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface PingDataCollectorQueryResolver {
    DcPingResponse pingDataCollector(@NotNull String uuid, @NotNull String instanceId) throws Exception;
}
