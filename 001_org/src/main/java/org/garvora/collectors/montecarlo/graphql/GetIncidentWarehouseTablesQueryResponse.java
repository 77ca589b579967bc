package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Response wrapper for a list of warehouse tables; null means no data or no entry, while an empty
 * list means the server returned none.
 */
public class GetIncidentWarehouseTablesQueryResponse extends GraphQLResult<Map<String, List<WarehouseTable>>> {

    private static final String OPERATION_NAME = "getIncidentWarehouseTables";

    /**
     * Method to get object returned by 'getIncidentWarehouseTables' field. Will return null if there is no data or object does not exist.
     *
     * @return list of 'WarehouseTable' objects
     */
    public List<WarehouseTable> getIncidentWarehouseTables() {
        Map<String, List<WarehouseTable>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
