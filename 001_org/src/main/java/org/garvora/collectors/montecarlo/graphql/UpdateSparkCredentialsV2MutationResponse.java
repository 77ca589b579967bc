/*
 * Pulls the updateSparkCredentialsV2 result out of the GraphQL response, whose data maps each
 * field name to its value.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateSparkCredentialsV2MutationResponse extends GraphQLResult<Map<String, UpdateSparkCredentialsV2Mutation>> {

    private static final String OPERATION_NAME = "updateSparkCredentialsV2";

    public UpdateSparkCredentialsV2Mutation updateSparkCredentialsV2() {
        Map<String, UpdateSparkCredentialsV2Mutation> data = getData();
        // Null when there is no data or no entry for the operation.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
