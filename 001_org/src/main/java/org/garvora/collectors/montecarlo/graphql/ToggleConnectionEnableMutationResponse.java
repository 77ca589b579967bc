/*
 * Unwraps a toggleConnectionEnable mutation result from the inherited data map. That map is keyed
 * by operation name, so the payload sits under "toggleConnectionEnable".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Root response that maps operation names to corresponding API responses.
 */
public class ToggleConnectionEnableMutationResponse extends GraphQLResult<Map<String, ToggleConnectionEnable>> {

    private static final String OPERATION_NAME = "toggleConnectionEnable";

    public ToggleConnectionEnable toggleConnectionEnable() {
        Map<String, ToggleConnectionEnable> data = getData();
        // Returns null if the data map is absent or lacks that key. Callers must therefore check
        // for null before reading success.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
