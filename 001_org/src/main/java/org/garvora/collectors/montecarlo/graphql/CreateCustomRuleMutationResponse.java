/*
 * Typed result of createCustomRule. The accessor reads the data map under the fixed key
 * "createCustomRule" and gives null when the data or the entry is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateCustomRuleMutationResponse extends GraphQLResult<Map<String, CreateCustomRule>> {
    private static final String OPERATION_NAME = "createCustomRule";

    public CreateCustomRule createCustomRule() {
        Map<String, CreateCustomRule> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
