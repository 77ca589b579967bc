/*
 * Extracts the toggleEventConfig payload from the data map inherited from GraphQLResult. The map
 * is keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Root response that maps operation names to corresponding API responses.
 */
public class ToggleEventConfigMutationResponse extends GraphQLResult<Map<String, ToggleEventConfig>> {

    private static final String OPERATION_NAME = "toggleEventConfig";

    public ToggleEventConfig toggleEventConfig() {
        Map<String, ToggleEventConfig> data = getData();
        // The lookup always uses "toggleEventConfig". If the server keys the result by an alias
        // set on the request, this therefore returns null, just as it does when data is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
