package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper whose data map is keyed by the alias that was used in the request.
 */
public class CreateOrUpdateAgentMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateAgent>> {
    private static final String OPERATION_NAME = "createOrUpdateAgent";

    public CreateOrUpdateAgentMutationResponse() {
    }

    /**
     * Creates or updates an Agent or validates it if "dryRun" is true.
     *
     * @see CreateOrUpdateAgent
     * @return CreateOrUpdateAgent
     */
    public CreateOrUpdateAgent createOrUpdateAgent() {
        Map<String, CreateOrUpdateAgent> data = getData();
        // Looks up the fixed operation name, so a request sent with a custom alias yields null
        // here; missing data also gives null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
