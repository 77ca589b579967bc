/*
 * Wraps a GraphQL result whose data maps operation names to AddDatabricksConnectionMutation
 * payloads; addDatabricksConnection looks up the "addDatabricksConnection" key and returns null
 * when data is absent or that key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class AddDatabricksConnectionMutationResponse extends GraphQLResult<Map<String, AddDatabricksConnectionMutation>> {

    private static final String OPERATION_NAME = "addDatabricksConnection";

    public AddDatabricksConnectionMutationResponse() {
    }

    public AddDatabricksConnectionMutation addDatabricksConnection() {
        Map<String, AddDatabricksConnectionMutation> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
