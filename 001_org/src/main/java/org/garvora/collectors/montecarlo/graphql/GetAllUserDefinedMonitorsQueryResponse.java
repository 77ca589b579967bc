/*
 * Wraps the getAllUserDefinedMonitors result, read from the data map under the operation's name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetAllUserDefinedMonitorsQueryResponse extends
        GraphQLResult<Map<String, UserDefinedMonitorConnection>> {

    private static final String OPERATION_NAME = "getAllUserDefinedMonitors";

    public UserDefinedMonitorConnection getAllUserDefinedMonitors() {
        Map<String, UserDefinedMonitorConnection> data = getData();
        // Returns null if the response carried no data map, or no entry under this key.
        return data != null ? data.get("getAllUserDefinedMonitors") : null;
    }
}
