/*
 * Typed GraphQL result of toggleRestrictSampling; the data map is keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ToggleRestrictSamplingMutationResponse extends GraphQLResult<Map<String, ToggleRestrictSampling>> {

    private static final String OPERATION_NAME = "toggleRestrictSampling";

    public ToggleRestrictSampling toggleRestrictSampling() {
        Map<String, ToggleRestrictSampling> data = getData();
        // Returns null when the response had no data or lacked this key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
