/*
 * Pulls the createOrUpdateMonteCarloConfigTemplate payload from a GraphQL result whose data is
 * keyed by top-level field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateMonteCarloConfigTemplateMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateMonteCarloConfigTemplate>> {

    private static final String OPERATION_NAME = "createOrUpdateMonteCarloConfigTemplate";

    public CreateOrUpdateMonteCarloConfigTemplateMutationResponse() {}

    public CreateOrUpdateMonteCarloConfigTemplate createOrUpdateMonteCarloConfigTemplate() {
        // Yields null when the result holds no data map or has nothing under the operation name
        // key.
        Map<String, CreateOrUpdateMonteCarloConfigTemplate> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
