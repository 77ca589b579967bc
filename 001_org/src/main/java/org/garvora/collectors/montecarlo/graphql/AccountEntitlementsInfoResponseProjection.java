/*
 * Selects fields of the account entitlements object for a GraphQL response. Each method appends
 * one field to the inherited fields collection and returns this for chaining. all$ selects
 * entitlements and __typename. entitlements is requested as a plain field with no sub-selection,
 * so the maxDepth argument has no effect here.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AccountEntitlementsInfoResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AccountEntitlementsInfoResponseProjection all$() {
        return all$(3);
    }

    public AccountEntitlementsInfoResponseProjection all$(int maxDepth) {
        entitlements();
        typename();

        return this;
    }

    public AccountEntitlementsInfoResponseProjection entitlements() {
        // A null alias keeps the field's own name in the response.
        return entitlements(null);
    }

    public AccountEntitlementsInfoResponseProjection entitlements(String alias) {
        fields.add(new GraphQLResponseField("entitlements").alias(alias));
        return this;
    }

    public AccountEntitlementsInfoResponseProjection typename() {
        return typename(null);
    }

    public AccountEntitlementsInfoResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
