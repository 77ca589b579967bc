/*
 * Exposes the secrets list from a GraphQL result; the data map is read by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Return all secrets associated with an account.
 **/
public class GetAccountSecretsQueryResponse extends GraphQLResult<Map<String, List<AccountSecretOutput>>> {
    private static final String OPERATION_NAME = "getAccountSecrets";

    public List<AccountSecretOutput> getAccountSecrets() {
        Map<String, List<AccountSecretOutput>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
