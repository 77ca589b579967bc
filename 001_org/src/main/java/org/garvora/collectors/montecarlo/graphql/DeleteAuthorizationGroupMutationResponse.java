package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Wrapper whose result is looked up by operation name in the data map.
 */
public class DeleteAuthorizationGroupMutationResponse
    extends GraphQLResult<Map<String, DeleteAuthorizationGroup>>
{

    private static final String OPERATION_NAME = "deleteAuthorizationGroup";

    /**
     * Delete an existing group.
     * @return result data if retrieved successfully, otherwise null
     */
    public DeleteAuthorizationGroup deleteAuthorizationGroup() {
        // Returns null when no data was returned or no entry exists for this operation.
        Map<String, DeleteAuthorizationGroup> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
