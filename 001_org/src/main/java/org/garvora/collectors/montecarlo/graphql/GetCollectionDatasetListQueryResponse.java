/*
 * Extracts the collection dataset connection from the response data map under the operation name;
 * null comes back when there is no data or no such entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCollectionDatasetListQueryResponse extends GraphQLResult<Map<String, CollectionDataSetConnection>> {

    private static final String OPERATION_NAME = "getCollectionDatasetList";

    public CollectionDataSetConnection getCollectionDatasetList() {
        Map<String, CollectionDataSetConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
