package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * GetObjectPropertyValues response implementation
 */
public class GetObjectPropertyValuesQueryResponse extends GraphQLResult<Map<String, PropertyValues>> {

    /**
     * Must match the key under data; a request with a custom alias is keyed by that alias instead.
     */
    private static final String OPERATION_NAME = "getObjectPropertyValues";

    /**
     * Gets result <T> with type {@link PropertyValues } by the operation name: getObjectPropertyValues
     *
     * @return result <T> with type {@link PropertyValues } by the operation name: getObjectPropertyValues
     */
    public PropertyValues getObjectPropertyValues() {
        Map<String, PropertyValues> data = getData();
        // Null when there is no data or the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
