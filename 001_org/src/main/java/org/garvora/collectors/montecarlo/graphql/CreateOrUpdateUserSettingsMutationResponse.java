/*
 * Wraps a GraphQL result keyed by response name and returns the user settings payload stored under
 * the mutation's name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateUserSettingsMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateUserSettings>> {

    private static final String OPERATION_NAME = "createOrUpdateUserSettings";

    public CreateOrUpdateUserSettingsMutationResponse() {
    }

    public CreateOrUpdateUserSettings createOrUpdateUserSettings() {
        Map<String, CreateOrUpdateUserSettings> data = getData();
        // Null data or a missing key yields null, so callers should check the result.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
