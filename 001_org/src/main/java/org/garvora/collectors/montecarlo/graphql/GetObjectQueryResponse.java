package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * GetObject response implementation
 */
public class GetObjectQueryResponse extends GraphQLResult<Map<String, ObjectDocument>> {

    /**
     * Must match the key under data, or this lookup misses.
     */
    private static final String OPERATION_NAME = "getObject";

    /**
     * Gets result <T> with type {@link ObjectDocument } by the operation name: getObject
     *
     * @return result <T> with type {@link ObjectDocument } by the operation name: getObject
     */
    public ObjectDocument getObject() {
        Map<String, ObjectDocument> data = getData();
        // Null when there is no data or the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
