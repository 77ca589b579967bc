/*
 * Fetches the createOrUpdateResource result from the response data map, yielding null when there
 * is no data or no entry under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateResourceMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateResource>> {

    private static final String OPERATION_NAME = "createOrUpdateResource";

    public CreateOrUpdateResource createOrUpdateResource() {
        Map<String, CreateOrUpdateResource> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
