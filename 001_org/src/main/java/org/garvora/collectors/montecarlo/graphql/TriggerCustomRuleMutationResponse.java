/*
 * Pulls the mutation result out of the response data map by the fixed key triggerCustomRule. It
 * returns null when the data is missing or has no such entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response structure wrapper for {@link TriggerCustomRuleMutationResponse}
 */
public class TriggerCustomRuleMutationResponse extends GraphQLResult<Map<String, TriggerCustomRule>> {

    private static final String OPERATION_NAME = "triggerCustomRule";

    public TriggerCustomRule triggerCustomRule() {
        Map<String, TriggerCustomRule> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
