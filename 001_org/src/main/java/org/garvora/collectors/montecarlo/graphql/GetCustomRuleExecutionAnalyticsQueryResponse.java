/*
 * Reads the getCustomRuleExecutionAnalytics list from the response data map by operation name. It
 * returns null, not an empty list, when the data map or key is absent, so callers should tell a
 * missing result apart from an empty one.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetCustomRuleExecutionAnalyticsQueryResponse extends GraphQLResult<Map<String, List<CustomRuleExecutionAnalytics>>> {

    private static final String OPERATION_NAME = "getCustomRuleExecutionAnalytics";

    public List<CustomRuleExecutionAnalytics> getCustomRuleExecutionAnalytics() {
        Map<String, List<CustomRuleExecutionAnalytics>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
