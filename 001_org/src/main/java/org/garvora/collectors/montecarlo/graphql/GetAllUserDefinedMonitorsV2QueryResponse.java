/*
 * Wraps the getAllUserDefinedMonitorsV2 result, taken from the data map under the operation's
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetAllUserDefinedMonitorsV2QueryResponse extends
        GraphQLResult<Map<String, UserDefinedMonitorConnectionV2Connection>> {

    private static final String OPERATION_NAME = "getAllUserDefinedMonitorsV2";

    public UserDefinedMonitorConnectionV2Connection getAllUserDefinedMonitorsV2() {
        Map<String, UserDefinedMonitorConnectionV2Connection> data = getData();
        // Returns null when the data map is absent or lacks this key, so callers must check before
        // use.
        return data != null ? data.get("getAllUserDefinedMonitorsV2") : null;
    }
}
