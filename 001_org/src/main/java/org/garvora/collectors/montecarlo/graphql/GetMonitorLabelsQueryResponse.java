/*
 * Wraps a getMonitorLabels result and reads its list of MonitorLabelObject from the data map under
 * the key getMonitorLabels.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class GetMonitorLabelsQueryResponse extends GraphQLResult<Map<String, List<MonitorLabelObject>>> {

    private static final String OPERATION_NAME = "getMonitorLabels";

    public List<MonitorLabelObject> getMonitorLabels() {
        Map<String, List<MonitorLabelObject>> data = getData();
        // Null means no data map or no entry; an empty list returned by the server stays empty.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
