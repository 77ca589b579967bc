/*
 * Typed wrapper for the updateDatabricksMetastoreCredentialsV2 mutation result, whose data map is
 * keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateDatabricksMetastoreCredentialsV2MutationResponse extends GraphQLResult<Map<String, UpdateDatabricksMetastoreCredentialsV2Mutation>> {


    private static final String OPERATION_NAME = "updateDatabricksMetastoreCredentialsV2";

    public UpdateDatabricksMetastoreCredentialsV2Mutation updateDatabricksMetastoreCredentialsV2() {
        Map<String, UpdateDatabricksMetastoreCredentialsV2Mutation> data = getData();
        // Null when the response carried no data or when that key is absent from the map.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
