/*
 * Extracts the block-pattern result of the createOrUpdateLineageNodeBlockPattern mutation from a
 * GraphQL response.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateLineageNodeBlockPatternMutationResponse
        extends GraphQLResult<Map<String, CreateOrUpdateLineageNodeBlockPattern>> {

    private static final String OPERATION_NAME = "createOrUpdateLineageNodeBlockPattern";

    public CreateOrUpdateLineageNodeBlockPattern createOrUpdateLineageNodeBlockPattern() {
        var data = getData();
        // Yields null if data is null or if no entry sits under the operation name, as happens
        // with an aliased request.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
