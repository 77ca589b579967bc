/*
 * Typed GraphQL result of the toggleWildcardAggregation mutation, with data keyed by operation
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ToggleWildcardAggregationMutationResponse extends GraphQLResult<Map<String, ToggleWildcardAggregation>> {

    private static final String OPERATION_NAME = "toggleWildcardAggregation";

    public ToggleWildcardAggregation toggleWildcardAggregation() {
        Map<String, ToggleWildcardAggregation> data = getData();
        // Either missing data or a missing key yields null here.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
