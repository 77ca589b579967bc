/*
 * Holds the parsed reply to the createOrUpdateCustomRule mutation; its accessor looks up the
 * payload under the operation name in the data map. It returns null when data is absent or lacks
 * that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateCustomRuleMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateCustomRule>> {

    private static final String OPERATION_NAME = "createOrUpdateCustomRule";

    public CreateOrUpdateCustomRuleMutationResponse() {
    }

    public CreateOrUpdateCustomRule createOrUpdateCustomRule() {
        Map<String, CreateOrUpdateCustomRule> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
