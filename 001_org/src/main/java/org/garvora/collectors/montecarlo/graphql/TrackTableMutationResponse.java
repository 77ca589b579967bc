/*
 * Wraps a GraphQL result whose data maps operation names to payloads. trackTable() reads the
 * "trackTable" entry and returns null when the data is missing or does not contain that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response Mutation Object used for marshalling data.
 * 
 */
public class TrackTableMutationResponse extends GraphQLResult<Map<String, TrackTablePayload>> {

    private static final String OPERATION_NAME = "trackTable";

    public TrackTableMutationResponse() {}

    public TrackTablePayload trackTable() {
        Map<String, TrackTablePayload> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
