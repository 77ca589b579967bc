package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * GetObjectPropertyNameValues response implementation
 */
public class GetObjectPropertyNameValuesQueryResponse extends GraphQLResult<Map<String, PropertyNameValues>> {

    /**
     * Must match the key under data; a request sent with a custom alias returns its result under
     * that alias.
     */
    private static final String OPERATION_NAME = "getObjectPropertyNameValues";

    /**
     * Gets result <T> with type {@link PropertyNameValues } by the operation name: getObjectPropertyNameValues
     *
     * @return result <T> with type {@link PropertyNameValues } by the operation name: getObjectPropertyNameValues
     */
    public PropertyNameValues getObjectPropertyNameValues() {
        Map<String, PropertyNameValues> data = getData();
        // Null when there is no data or the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
