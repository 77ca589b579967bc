/*
 * Declares the getDataMaintenanceEntries query, returning a list for one tableId.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetDataMaintenanceEntriesQueryResolver {

    List<DataMaintenanceEntry> getDataMaintenanceEntries(String tableId) throws Exception;

}
