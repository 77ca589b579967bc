package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * This class is used if you want to get json response for deleteMonteCarloConfigTemplate query.
 */
@SuppressWarnings("unchecked")
public class DeleteMonteCarloConfigTemplateMutationResponse extends GraphQLResult<Map<String, DeleteMonteCarloConfigTemplate>> {

    /**
     * Key under which the result sits in the response data map; a mismatch makes the getter return
     * null.
     */
    private static final String OPERATION_NAME = "deleteMonteCarloConfigTemplate";

    /**
     * Returns the deleteMonteCarloConfigTemplate entry of the response data, or null if there is no data.
     * The request should use {@link DeleteMonteCarloConfigTemplateResponseProjection#toString()} as its projection.
     */
    public DeleteMonteCarloConfigTemplate deleteMonteCarloConfigTemplate() {
        // The unchecked cast relies on the generic type declared on the class.
        Map<String, DeleteMonteCarloConfigTemplate> data = (Map<String, DeleteMonteCarloConfigTemplate>) getData();
        // Null data yields null rather than an exception.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
