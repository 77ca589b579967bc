/*
 * Reads the removeFromCollectionBlockList result out of a GraphQL reply whose data map is keyed by
 * the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RemoveFromCollectionBlockListMutationResponse extends GraphQLResult<Map<String, RemoveFromCollectionBlockList>> {
    private static final String OPERATION_NAME = "removeFromCollectionBlockList";

    public RemoveFromCollectionBlockList removeFromCollectionBlockList() {
        Map<String, RemoveFromCollectionBlockList> data = getData();
        // Gives null if the reply had no data or no entry under that name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
