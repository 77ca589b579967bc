/*
 * Extracts the createDatabricksSecret entry from a GraphQL result keyed by operation name. It
 * returns null if the data map is absent or has no such entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateDatabricksSecretMutationResponse extends GraphQLResult<Map<String, CreateDatabricksSecret>> {

    private static final String OPERATION_NAME = "createDatabricksSecret";

    
    public CreateDatabricksSecret createDatabricksSecret() {
        Map<String, CreateDatabricksSecret> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
