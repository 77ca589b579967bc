/*
 * Typed wrapper over the mutation's response; the accessor returns the entry stored under the
 * operation name, or null when data is missing or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response object for GraphQL operation createOrUpdateAuthorizationGroup
 */
@SuppressWarnings("unused")
public class CreateOrUpdateAuthorizationGroupMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateAuthorizationGroup>> {

    private static final String OPERATION_NAME = "createOrUpdateAuthorizationGroup";

    public CreateOrUpdateAuthorizationGroup createOrUpdateAuthorizationGroup() {
        Map<String, CreateOrUpdateAuthorizationGroup> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
