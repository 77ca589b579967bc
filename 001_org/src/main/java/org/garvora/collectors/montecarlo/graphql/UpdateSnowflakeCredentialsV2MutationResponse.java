/*
 * Pulls the updateSnowflakeCredentialsV2 result out of the GraphQL response, whose data maps each
 * field name to its value.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateSnowflakeCredentialsV2MutationResponse extends GraphQLResult<Map<String, UpdateSnowflakeCredentialsV2Mutation>> {

    private static final String OPERATION_NAME = "updateSnowflakeCredentialsV2";

    public UpdateSnowflakeCredentialsV2Mutation updateSnowflakeCredentialsV2() {
        Map<String, UpdateSnowflakeCredentialsV2Mutation> data = getData();
        // Null when there is no data or no entry for the operation.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
