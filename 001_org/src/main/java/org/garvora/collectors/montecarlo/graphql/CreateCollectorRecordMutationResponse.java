/*
 * Typed response for the createCollectorRecord mutation. Its accessor reads that operation's entry
 * from the response data map, using the operation name as the key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Result for CreateCollectorRecordMutation
 */
public class CreateCollectorRecordMutationResponse extends GraphQLResult<Map<String, CreateCollectorRecord>> {
    private static final String OPERATION_NAME = "createCollectorRecord";

    public CreateCollectorRecord createCollectorRecord() {
        Map<String, CreateCollectorRecord> data = getData();
        // Returns null when the data map is missing, and also when it has no createCollectorRecord
        // entry.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
