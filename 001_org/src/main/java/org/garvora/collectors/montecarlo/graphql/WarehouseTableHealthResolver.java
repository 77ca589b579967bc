/*
 * Declares the contract for resolving the incidents of a WarehouseTableHealth. One method takes
 * the parent object plus the same arguments that WarehouseTableHealthIncidentsParametrizedInput
 * holds and returns a list of WarehouseTableIncident.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface WarehouseTableHealthResolver {

    /**
     * root is the parent object. The other parameters match the input class field for field, and
     * implementations may throw any Exception.
     */
    List<WarehouseTableIncident> incidents(WarehouseTableHealth root,
                                           int limitPerCategory,
                                           @NotNull String startTime,
                                           java.lang.String endTime,
                                           List<String> includeFeedback,
                                           List<String> excludeFeedback,
                                           Boolean includeNormalized,
                                           List<String> severities,
                                           List<IncidentCategory> categories) throws Exception;
}
