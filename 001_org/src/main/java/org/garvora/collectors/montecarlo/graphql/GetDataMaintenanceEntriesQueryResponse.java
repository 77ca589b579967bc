/*
 * Pulls the list of maintenance entries out of the data map under getDataMaintenanceEntries. The
 * list is null rather than empty when the result has no data or no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetDataMaintenanceEntriesQueryResponse extends GraphQLResult<Map<String, List<DataMaintenanceEntry>>> {

    private static final String OPERATION_NAME = "getDataMaintenanceEntries";

    public List<DataMaintenanceEntry> getDataMaintenanceEntries() {
        Map<String, List<DataMaintenanceEntry>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
