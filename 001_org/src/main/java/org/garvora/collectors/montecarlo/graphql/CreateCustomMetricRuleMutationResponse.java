/*
 * Typed result of createCustomMetricRule, whose data map is keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateCustomMetricRuleMutationResponse extends GraphQLResult<Map<String, CreateCustomMetricRule>> {
    private static final String OPERATION_NAME = "createCustomMetricRule";

    public CreateCustomMetricRule createCustomMetricRule() {
        Map<String, CreateCustomMetricRule> data = getData();
        // Gives null when no data came back or the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
