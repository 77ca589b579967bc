/*
 * Extracts the monitor label list from a GraphQL result by looking up the operation name in its
 * data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Return all distinct labels used for monitors associated with the account
 **/
public class GetAccountMonitorLabelsQueryResponse extends GraphQLResult<Map<String, List<MonitorLabelObject>>> {
    private static final String OPERATION_NAME = "getAccountMonitorLabels";

    /**
     * Carries the same deprecation as the resolver method, so use from either side draws a
     * compiler warning; null means no data or no entry.
     */
    @Deprecated
    public List<MonitorLabelObject> getAccountMonitorLabels() {
        Map<String, List<MonitorLabelObject>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
