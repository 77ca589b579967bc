/*
 * Typed view of a GraphQL result keyed by operation name. pauseRule() returns the "pauseRule"
 * entry, or null without data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class PauseRuleMutationResponse extends GraphQLResult<Map<String, PauseRule>> {

    private static final String OPERATION_NAME = "pauseRule";


    public PauseRule pauseRule() {
        Map<String, PauseRule> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
