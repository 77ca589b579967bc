/*
 * Wraps the result of the monitorLabels query, whose data maps that operation name to a list of
 * labels.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class MonitorLabelsQueryResponse extends GraphQLResult<Map<String, List<MonitorLabel>>> {

    private static final String OPERATION_NAME = "monitorLabels";

    @Deprecated
    public List<MonitorLabel> monitorLabels() {
        Map<String, List<MonitorLabel>> data = getData();
        // Returns null both when the response carried no data and when the monitorLabels key is
        // absent.
        return data != null ? data.get("monitorLabels") : null;
    }

}
