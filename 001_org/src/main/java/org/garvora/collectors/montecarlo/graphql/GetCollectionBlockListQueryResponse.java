/*
 * Extracts the collection block connection from the response data map under its operation name;
 * yields null if data is absent or the key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCollectionBlockListQueryResponse extends GraphQLResult<Map<String, CollectionBlockConnection>> {

    private static final String OPERATION_NAME = "getCollectionBlockList";

    public CollectionBlockConnection getCollectionBlockList() {
        Map<String, CollectionBlockConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
