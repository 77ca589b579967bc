/*
 * Typed GraphQL result of toggleSizeCollection, with data keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ToggleSizeCollectionMutationResponse extends GraphQLResult<Map<String, ToggleSizeCollection>> {

    private static final String OPERATION_NAME = "toggleSizeCollection";

    public ToggleSizeCollection toggleSizeCollection() {
        Map<String, ToggleSizeCollection> data = getData();
        // Null when the response had no data or no entry for this key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
