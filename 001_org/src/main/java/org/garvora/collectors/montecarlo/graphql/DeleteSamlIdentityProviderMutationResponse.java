/*
 * Typed wrapper for the deleteSamlIdentityProvider response, whose data arrives as a map keyed by
 * operation name; the accessor reads this operation's entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteSamlIdentityProviderMutationResponse extends GraphQLResult<Map<String, DeleteSamlIdentityProvider>> {

    private static final String OPERATION_NAME = "deleteSamlIdentityProvider";

    /**
     * Returns null both when the response had no data and when the map has no
     * deleteSamlIdentityProvider key.
     */
    public DeleteSamlIdentityProvider deleteSamlIdentityProvider() { 
        Map<String, DeleteSamlIdentityProvider> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
