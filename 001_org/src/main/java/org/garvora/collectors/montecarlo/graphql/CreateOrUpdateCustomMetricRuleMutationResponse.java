/*
 * Reads the createOrUpdateCustomMetricRule payload out of a GraphQL result whose data maps field
 * names to results.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateCustomMetricRuleMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateCustomMetricRule>> {

    private static final String OPERATION_NAME = "createOrUpdateCustomMetricRule";

    public CreateOrUpdateCustomMetricRule createOrUpdateCustomMetricRule() {
        Map<String, CreateOrUpdateCustomMetricRule> data = getData();
        // Returns null both when the result has no data and when the map has no entry under the
        // operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
