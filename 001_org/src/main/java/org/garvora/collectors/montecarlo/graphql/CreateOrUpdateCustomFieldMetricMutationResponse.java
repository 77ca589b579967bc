/*
 * Reads the createOrUpdateCustomFieldMetric payload out of a GraphQL result whose data maps field
 * names to results.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateCustomFieldMetricMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateCustomFieldMetric>> {

    private static final String OPERATION_NAME = "createOrUpdateCustomFieldMetric";

    public CreateOrUpdateCustomFieldMetric createOrUpdateCustomFieldMetric() {
        Map<String, CreateOrUpdateCustomFieldMetric> data = getData();
        // Returns null both when the result has no data and when the map has no entry under the
        // operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
