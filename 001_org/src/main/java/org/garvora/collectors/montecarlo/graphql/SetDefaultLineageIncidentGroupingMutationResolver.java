/*
 * Handler contract for setDefaultLineageIncidentGrouping. It takes a non-null warehouse UUID and a
 * primitive boolean grouping status.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SetDefaultLineageIncidentGroupingMutationResolver {
    SetDefaultLineageIncidentGrouping setDefaultLineageIncidentGrouping(@NotNull String warehouseUuid, boolean defaultGroupingStatus) throws Exception;
}
