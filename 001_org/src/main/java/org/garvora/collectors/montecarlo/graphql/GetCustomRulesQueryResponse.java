/*
 * Reads the getCustomRules connection from the response data map under the fixed operation name,
 * yielding null when the data map is null or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCustomRulesQueryResponse extends GraphQLResult<Map<String, CustomRuleConnection>> {

    private static final String OPERATION_NAME = "getCustomRules";

    public CustomRuleConnection getCustomRules() {
        Map<String, CustomRuleConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
