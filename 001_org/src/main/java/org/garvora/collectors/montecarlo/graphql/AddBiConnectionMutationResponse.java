/*
 * Wraps a GraphQL result whose data maps operation names to AddBiConnectionMutation payloads;
 * addBiConnection returns the "addBiConnection" entry, or null when data is absent or lacks that
 * key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class AddBiConnectionMutationResponse extends GraphQLResult<Map<String, AddBiConnectionMutation>> {

    private static final String OPERATION_NAME = "addBiConnection";

    public AddBiConnectionMutationResponse() {
    }

    public AddBiConnectionMutation addBiConnection() {
        Map<String, AddBiConnectionMutation> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
