/*
 * Reads the typed createOrUpdateObjectProperty result out of the GraphQL response data, returning
 * null when the response holds no data or has no entry under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateObjectPropertyMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateObjectProperty>> {

    private static final String OPERATION_NAME = "createOrUpdateObjectProperty";

    public CreateOrUpdateObjectProperty createOrUpdateObjectProperty() {
        Map<String, CreateOrUpdateObjectProperty> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
