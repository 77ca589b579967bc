package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Retrieves all monitors by type (UserDefinedMonitor, ReconcileUserDefined, etc) for the current user's account
 */

public class GetMonitorsQueryResponse extends GraphQLResult<Map<String, List<Monitor>>> {

    private static final String OPERATION_NAME = "getMonitors";

    /**
     * Looks up the list under the operation name. Returns null when the response has no data or
     * lacks that key.
     */
    public List<Monitor> getMonitors() {
        Map<String, List<Monitor>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
