/*
 * Resolver contract for the deleteSamlIdentityProvider mutation, which takes no arguments and may
 * throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface DeleteSamlIdentityProviderMutationResolver {

    
    public DeleteSamlIdentityProvider deleteSamlIdentityProvider() throws Exception;
}
