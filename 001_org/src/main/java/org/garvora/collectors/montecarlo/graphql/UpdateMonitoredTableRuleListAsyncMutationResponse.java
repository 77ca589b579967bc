/*
 * Gives the Output stored under the updateMonitoredTableRuleListAsync key of the GraphQLResult
 * data map. It gives null when the data map is null or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateMonitoredTableRuleListAsyncMutationResponse extends GraphQLResult<Map<String, Output>> {

    private static final String OPERATION_NAME = "updateMonitoredTableRuleListAsync";

    public Output updateMonitoredTableRuleListAsync() {
        Map<String, Output> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
