/*
 * Contract for a handler that takes five mutation arguments, with id marked non-null, and returns
 * a CreateOrUpdateSamlIdentityProvider or throws.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateSamlIdentityProviderMutationResolver {

    public CreateOrUpdateSamlIdentityProvider createOrUpdateSamlIdentityProvider(String domains, List<String> groups, @NotNull List<String> id, String providerId, String providerType) throws java.lang.Exception;
}
