/*
 * Pulls the createOrUpdateMonteCarloConfigTemplateAsync payload out of a GraphQL result whose data
 * maps top-level field names to payloads.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateMonteCarloConfigTemplateAsyncMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateMonteCarloConfigTemplateAsync>> {

    private static final String OPERATION_NAME = "createOrUpdateMonteCarloConfigTemplateAsync";

    public CreateOrUpdateMonteCarloConfigTemplateAsyncMutationResponse() {}

    public CreateOrUpdateMonteCarloConfigTemplateAsync createOrUpdateMonteCarloConfigTemplateAsync() {
        // Returns null when the result has no data map; otherwise it returns whatever sits under
        // the operation name key, which may itself be null.
        Map<String, CreateOrUpdateMonteCarloConfigTemplateAsync> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
