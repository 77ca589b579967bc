/*
 * Wraps a getMonitoredTableRuleJob result and reads its MonitoredTableRuleJobStatusObject from the
 * data map under the key getMonitoredTableRuleJob.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetMonitoredTableRuleJobQueryResponse extends GraphQLResult<Map<String, MonitoredTableRuleJobStatusObject>> {

    private static final String OPERATION_NAME = "getMonitoredTableRuleJob";

    public MonitoredTableRuleJobStatusObject getMonitoredTableRuleJob() {
        Map<String, MonitoredTableRuleJobStatusObject> data = getData();
        // Returns null when the data map is null or holds no entry under that key, so check the
        // result first.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
