package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Wraps a result whose data map holds one UpdatePineconeCredentialsV2Mutation under the operation
 * name.
 */
@SuppressWarnings("unused")
public class UpdatePineconeCredentialsV2MutationResponse extends GraphQLResult<Map<String, UpdatePineconeCredentialsV2Mutation>> {

    /**
     * The name of the operation as it is defined in the schema.
     */
    private static final String OPERATION_NAME = "updatePineconeCredentialsV2";

    /**
     * Returns the value of the {@code updatePineconeCredentialsV2} property from the {@code data} section of the GraphQL response. <br>
     * Property is absent if the query was unsuccessful or not executed.
     *
     * @return The result of the operation
     */
    public UpdatePineconeCredentialsV2Mutation updatePineconeCredentialsV2() {
        Map<String, UpdatePineconeCredentialsV2Mutation> data = getData();
        // Null if the response had no data section or the field came back under an alias.
        return (data != null) ? data.get("updatePineconeCredentialsV2") : null;
    }

}
