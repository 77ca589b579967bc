package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Wraps a result whose data map holds one UpdateRedshiftCredentialsV2Mutation under the operation
 * name.
 */
@SuppressWarnings("unused")
public class UpdateRedshiftCredentialsV2MutationResponse extends GraphQLResult<Map<String, UpdateRedshiftCredentialsV2Mutation>> {

    /**
     * The name of the operation as it is defined in the schema.
     */
    private static final String OPERATION_NAME = "updateRedshiftCredentialsV2";

    /**
     * Returns the value of the {@code updateRedshiftCredentialsV2} property from the {@code data} section of the GraphQL response. <br>
     * Property is absent if the query was unsuccessful or not executed.
     *
     * @return The result of the operation
     */
    public UpdateRedshiftCredentialsV2Mutation updateRedshiftCredentialsV2() {
        Map<String, UpdateRedshiftCredentialsV2Mutation> data = getData();
        // Null if the response had no data section or the field came back under an alias.
        return (data != null) ? data.get("updateRedshiftCredentialsV2") : null;
    }

}
