/*
 * Builds the selection of fields requested from a delete-SAML-identity-provider result: an account
 * sub-selection plus __typename. all$ uses a per-instance depth counter to limit how deep the
 * nested account projection recurses, and each field method appends to the inherited fields list
 * and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteSamlIdentityProviderResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested-field key, how many times all$ on this instance has expanded that field;
     * it starts empty, so a missing key reads as 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DeleteSamlIdentityProviderResponseProjection all$() {
        return all$(3);
    }

    public DeleteSamlIdentityProviderResponseProjection all$(int maxDepth) {
// On a fresh instance the count is 0, so the account field is always expanded on the first call;
// repeated calls on the same instance raise the count and stop expanding once it exceeds maxDepth.
if (projectionDepthOnFields.getOrDefault("DeleteSamlIdentityProviderResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
    projectionDepthOnFields.put(
        "DeleteSamlIdentityProviderResponseProjection.AccountResponseProjection.account",
        projectionDepthOnFields.getOrDefault(
            "DeleteSamlIdentityProviderResponseProjection.AccountResponseProjection.account", 0) + 1);
    // The count is incremented before it is read here, so the child receives maxDepth minus 1 on
    // the first call. With the default of 3, account is expanded with all$(2).
    account(new AccountResponseProjection().all$(
        maxDepth -
        projectionDepthOnFields.getOrDefault(
            "DeleteSamlIdentityProviderResponseProjection.AccountResponseProjection.account", 0)
    ));
}
// __typename is selected whether or not the depth check admitted the account field.
typename();
return this;
    }

    public DeleteSamlIdentityProviderResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    public DeleteSamlIdentityProviderResponseProjection account(String alias, AccountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
return this;
    }

    public DeleteSamlIdentityProviderResponseProjection typename() {
        return typename(null);
    }

    public DeleteSamlIdentityProviderResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
return this;
    }

}
