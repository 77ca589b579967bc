/*
 * Reads the createCustomUser entry from a GraphQL result whose data map is keyed by operation
 * name. It yields null when the result has no data or no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateCustomUserMutationResponse extends GraphQLResult<Map<String, CreateCustomUser>> {

    private static final String OPERATION_NAME = "createCustomUser";

    
    public CreateCustomUser createCustomUser() {
        Map<String, CreateCustomUser> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
