/*
 * Gives typed access to the createOrUpdateAudience mutation's payload, which the response data map
 * stores under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateAudienceMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateAudience>> {

    private static final String OPERATION_NAME = "createOrUpdateAudience";

    @SuppressWarnings("unused")
    public CreateOrUpdateAudience createOrUpdateAudience() {
        Map<String, CreateOrUpdateAudience> data = getData();
        // Null when the response has no data or no entry under that name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
