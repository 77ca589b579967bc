/*
 * Wraps a GraphQL result whose data maps response keys to payloads, and exposes the payload stored
 * under the mutation's name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateSamlIdentityProviderMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateSamlIdentityProvider>> {

    private static final String OPERATION_NAME = "createOrUpdateSamlIdentityProvider";

    public CreateOrUpdateSamlIdentityProviderMutationResponse() {
    }

    public CreateOrUpdateSamlIdentityProvider createOrUpdateSamlIdentityProvider() {
        Map<String, CreateOrUpdateSamlIdentityProvider> data = getData();
        // A null data map yields null instead of a NullPointerException, and an absent key also
        // yields null through Map.get.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
