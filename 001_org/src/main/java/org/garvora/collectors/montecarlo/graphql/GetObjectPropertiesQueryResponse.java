package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * GetObjectProperties response implementation
 */
public class GetObjectPropertiesQueryResponse extends GraphQLResult<Map<String, ObjectPropertyConnection>> {

    /**
     * Must match the key under data; a request sent with a custom alias returns its result under
     * that alias.
     */
    private static final String OPERATION_NAME = "getObjectProperties";

    /**
     * Gets result <T> with type {@link ObjectPropertyConnection } by the operation name: getObjectProperties
     *
     * @return result <T> with type {@link ObjectPropertyConnection } by the operation name: getObjectProperties
     */
    public ObjectPropertyConnection getObjectProperties() {
        Map<String, ObjectPropertyConnection> data = getData();
        // Null when there is no data or the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
