/*
 * Wraps the unsnooze-node mutation result. The accessor returns the unsnoozeDbtNode entry of the
 * data map, or null when data or that entry is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UnsnoozeDbtNodeMutationResponse extends GraphQLResult<Map<String, UnsnoozeDbtNode>> {

    private static final String OPERATION_NAME = "unsnoozeDbtNode";

    public UnsnoozeDbtNode unsnoozeDbtNode() {
        Map<String, UnsnoozeDbtNode> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
