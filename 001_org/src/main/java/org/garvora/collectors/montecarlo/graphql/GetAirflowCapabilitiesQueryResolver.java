package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Operation: getAirflowCapabilities
 * Type: QUERY
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public interface GetAirflowCapabilitiesQueryResolver {

    /**
     * Root query - getAirflowCapabilities
     */
    @NotNull AirflowCapabilitiesResponse getAirflowCapabilities() throws Exception;
}
