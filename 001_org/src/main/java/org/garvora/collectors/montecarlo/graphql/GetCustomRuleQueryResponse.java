/*
 * Reads the single getCustomRule result from the response data map under the operation name,
 * returning null when the data or that entry is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCustomRuleQueryResponse extends GraphQLResult<Map<String, CustomRule>> {

    private static final String OPERATION_NAME = "getCustomRule";

    public CustomRule getCustomRule() {
        Map<String, CustomRule> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
