/*
 * Wraps the unsnooze-rule mutation result. It exposes the payload stored in the data map under
 * unsnoozeCustomRule, or null when data or that key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UnsnoozeCustomRuleMutationResponse extends GraphQLResult<Map<String, UnsnoozeCustomRule>> {

    private static final String OPERATION_NAME = "unsnoozeCustomRule";

    public UnsnoozeCustomRule unsnoozeCustomRule() {
        Map<String, UnsnoozeCustomRule> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
