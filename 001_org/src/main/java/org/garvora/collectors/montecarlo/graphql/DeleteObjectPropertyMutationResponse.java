package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * This class is used if you want to get json response for deleteObjectProperty query.
 */
@SuppressWarnings("unchecked")
public class DeleteObjectPropertyMutationResponse extends GraphQLResult<Map<String, DeleteObjectProperty>> {

    /**
     * Key under which the result sits in the response data map; a mismatch makes the getter return
     * null.
     */
    private static final String OPERATION_NAME = "deleteObjectProperty";

    /**
     * Returns the deleteObjectProperty entry of the response data, or null if there is no data.
     * The request should use {@link DeleteObjectPropertyResponseProjection#toString()} as its projection.
     */
    public DeleteObjectProperty deleteObjectProperty() {
        // The unchecked cast relies on the generic type declared on the class.
        Map<String, DeleteObjectProperty> data = (Map<String, DeleteObjectProperty>) getData();
        // Null data yields null rather than an exception.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
