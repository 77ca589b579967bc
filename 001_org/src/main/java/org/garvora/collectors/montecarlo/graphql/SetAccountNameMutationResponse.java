/*
 * Reads the setAccountName entry from the result's data map. It returns null when the response
 * carries no data or has no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SetAccountNameMutationResponse extends GraphQLResult<Map<String, SetAccountName>> {
    private static final String OPERATION_NAME = "setAccountName";

    public SetAccountName setAccountName() {
        Map<String, SetAccountName> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
