/*
 * Wraps a GraphQL result whose data maps operation names to AddConnectionMutation payloads;
 * addConnection returns the "addConnection" entry, or null when data is absent or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class AddConnectionMutationResponse extends GraphQLResult<Map<String, AddConnectionMutation>> {

    private static final String OPERATION_NAME = "addConnection";

    public AddConnectionMutationResponse() {
    }

    public AddConnectionMutation addConnection() {
        Map<String, AddConnectionMutation> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
