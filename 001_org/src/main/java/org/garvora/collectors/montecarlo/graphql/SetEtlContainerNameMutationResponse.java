/*
 * Returns the setEtlContainerName payload from the GraphQL result, looked up by operation name in
 * the data map. It returns null when the data or the entry is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SetEtlContainerNameMutationResponse extends GraphQLResult<Map<String, SetEtlContainerName>> {
    private static final String OPERATION_NAME = "setEtlContainerName";

    public SetEtlContainerName setEtlContainerName() {
        Map<String, SetEtlContainerName> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
