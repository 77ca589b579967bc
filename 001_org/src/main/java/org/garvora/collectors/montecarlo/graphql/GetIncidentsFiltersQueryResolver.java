/*
 * Declares the resolver for getIncidentsFilters, a query that takes no arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetIncidentsFiltersQueryResolver {

    List<IncidentsFilter> getIncidentsFilters() throws Exception;

}
