/*
 * Unwraps a getAirflowCapabilities response by looking up the AirflowCapabilitiesResponse keyed by
 * "getAirflowCapabilities" in the data map. It returns null when the data is null or the key is
 * absent, so callers must handle null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Operation: getAirflowCapabilities
 * Type: QUERY
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public class GetAirflowCapabilitiesQueryResponse extends GraphQLResult<Map<String, AirflowCapabilitiesResponse>> {

    private static final String OPERATION_NAME = "getAirflowCapabilities";

    /**
     * @return Result of the query
     */
    public AirflowCapabilitiesResponse getAirflowCapabilities() {
        Map<String, AirflowCapabilitiesResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
