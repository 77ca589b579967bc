/*
 * Reads the result of a toggleAccountFeature mutation. The inherited data map is keyed by
 * operation name, and the accessor returns the one entry stored under that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Root response that maps operation names to corresponding API responses.
 */
public class ToggleAccountFeatureMutationResponse extends GraphQLResult<Map<String, ToggleAccountFeature>> {

    private static final String OPERATION_NAME = "toggleAccountFeature";

    public ToggleAccountFeature toggleAccountFeature() {
        Map<String, ToggleAccountFeature> data = getData();
        // Returns null when the response carried no data at all, such as one holding only errors,
        // or had no entry under exactly "toggleAccountFeature".
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
