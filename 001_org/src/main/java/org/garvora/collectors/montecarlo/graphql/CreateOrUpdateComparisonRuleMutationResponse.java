/*
 * Typed result of the createOrUpdateComparisonRule mutation, whose data map is keyed by the
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateComparisonRuleMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateComparisonRule>> {

    private static final String OPERATION_NAME = "createOrUpdateComparisonRule";

    public CreateOrUpdateComparisonRuleMutationResponse() {
    }

    public CreateOrUpdateComparisonRule createOrUpdateComparisonRule() {
        Map<String, CreateOrUpdateComparisonRule> data = getData();
        // Returns null both when there is no data map and when the map lacks the
        // createOrUpdateComparisonRule key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
