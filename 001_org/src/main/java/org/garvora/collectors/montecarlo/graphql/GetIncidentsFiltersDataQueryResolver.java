/*
 * Declares the resolver that turns a list of filter-data request types into incident filter data.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetIncidentsFiltersDataQueryResolver {

    List<IncidentsFilterData> getIncidentsFiltersData(@NotNull List<IncidentsFilterDataRequestType> filterDataRequests) throws Exception;

}
