/*
 * Typed response for the createAccountSecret mutation. Its accessor reads that operation's entry
 * from the response data map, using the operation name as the key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Result for CreateAccountSecretMutation
 */
public class CreateAccountSecretMutationResponse extends GraphQLResult<Map<String, CreateAccountSecret>> {
    private static final String OPERATION_NAME = "createAccountSecret";

    public CreateAccountSecret createAccountSecret() {
        Map<String, CreateAccountSecret> data = getData();
        // Yields null both when the response carried no data and when the map lacks the
        // createAccountSecret key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
