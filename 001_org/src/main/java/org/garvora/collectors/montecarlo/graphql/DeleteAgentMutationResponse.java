package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Wrapper over the data map keyed by operation name.
 */
public class DeleteAgentMutationResponse
    extends GraphQLResult<Map<String, DeleteAgent>>
{

    private static final String OPERATION_NAME = "deleteAgent";

    /**
     * Deletes an agent
     * @return result data if retrieved successfully, otherwise null
     */
    public DeleteAgent deleteAgent() {
        // Null data yields null rather than an exception.
        Map<String, DeleteAgent> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
