package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * GetObjectPropertyNames response implementation
 */
public class GetObjectPropertyNamesQueryResponse extends GraphQLResult<Map<String, PropertyNames>> {

    /**
     * Must match the key under data; a request with a custom alias is keyed by that alias.
     */
    private static final String OPERATION_NAME = "getObjectPropertyNames";

    /**
     * Gets result <T> with type {@link PropertyNames } by the operation name: getObjectPropertyNames
     *
     * @return result <T> with type {@link PropertyNames } by the operation name: getObjectPropertyNames
     */
    public PropertyNames getObjectPropertyNames() {
        Map<String, PropertyNames> data = getData();
        // Null when there is no data or the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
