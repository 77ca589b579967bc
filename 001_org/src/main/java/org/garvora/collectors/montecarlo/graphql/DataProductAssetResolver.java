/*
 * Declares how the incidents and upstreamIncidents fields of a data product asset are resolved:
 * each method takes the source asset plus the same arguments that the two parametrized input
 * classes render.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface DataProductAssetResolver {

        List<WarehouseTableIncident> incidents(DataProductAsset source, int limitPerCategory,
                        @NotNull String startTime, String endTime, List<String> includeFeedback,
                        List<String> excludeFeedback, Boolean includeNormalized, List<String> severities,
                        List<IncidentCategory> categories) throws Exception;

        /**
         * Takes the same parameter list as incidents; implementations may throw any checked
         * exception.
         */
        List<WarehouseTableIncident> upstreamIncidents(DataProductAsset source, int limitPerCategory,
                        @NotNull String startTime, String endTime, List<String> includeFeedback,
                        List<String> excludeFeedback, Boolean includeNormalized, List<String> severities,
                        List<IncidentCategory> categories) throws Exception;

}
