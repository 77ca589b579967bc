/*
 * Wraps a GraphQL response whose data maps operation names to results, and pulls out the
 * addEtlConnection entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class AddEtlConnectionMutationResponse extends GraphQLResult<Map<String, AddEtlConnectionMutation>> {
    private static final String OPERATION_NAME = "addEtlConnection";

    // Convenience method for getting typed `data`
    public AddEtlConnectionMutation addEtlConnection() {
        Map<String, AddEtlConnectionMutation> data = getData();
        // Null when the response carried no data or the data has no addEtlConnection key.
        return data != null ? data.get("addEtlConnection") : null;
    }

}
