/*
 * Declares one lookup that maps a list of DashboardType values to IndexedFieldSpecType values.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetIndexedFieldSpecsQueryResolver {

    List<IndexedFieldSpecType> getIndexedFieldSpecs(List<DashboardType> dashboardTypes) throws Exception;

}
