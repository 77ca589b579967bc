/*
 * Returns the single secret object held in a GraphQL result's data map under the getAccountSecret
 * key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Return a secret object.
 **/
public class GetAccountSecretQueryResponse extends GraphQLResult<Map<String, AccountSecretOutput>> {
    private static final String OPERATION_NAME = "getAccountSecret";

    public AccountSecretOutput getAccountSecret() {
        Map<String, AccountSecretOutput> data = getData();
        // Null comes back if the data map or the entry is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
