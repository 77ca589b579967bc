/*
 * Extracts the collection properties object from the response data map by operation name,
 * returning null if data or that key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCollectionPropertiesQueryResponse extends GraphQLResult<Map<String, CollectionProperties>> {

    private static final String OPERATION_NAME = "getCollectionProperties";

    public CollectionProperties getCollectionProperties() {
        Map<String, CollectionProperties> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
