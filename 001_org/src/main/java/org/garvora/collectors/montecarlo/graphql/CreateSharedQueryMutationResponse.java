/*
 * Returns the shared-query result stored under the operation name in the GraphQL data, or null
 * when data is absent or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateSharedQueryMutationResponse extends GraphQLResult<Map<String, CreateSharedQuery>> {

    private static final String OPERATION_NAME = "createSharedQuery";

    public CreateSharedQuery createSharedQuery() {
        Map<String, CreateSharedQuery> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
