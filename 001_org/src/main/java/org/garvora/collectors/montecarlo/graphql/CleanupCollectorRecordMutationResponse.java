/*
 * Wraps a GraphQL result whose data maps operation names to results and reads the
 * cleanupCollectorRecord entry. It returns null when data is absent or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CleanupCollectorRecordMutationResponse extends GraphQLResult<Map<String, CleanupCollectorRecordInAccount>> {

    private static final String OPERATION_NAME = "cleanupCollectorRecord";

    public CleanupCollectorRecordInAccount cleanupCollectorRecord() {
        Map<String, CleanupCollectorRecordInAccount> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
