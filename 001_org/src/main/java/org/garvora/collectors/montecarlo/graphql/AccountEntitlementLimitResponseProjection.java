/*
 * Builds the response selection for an entitlement limit. Each method appends one scalar field to
 * the inherited fields collection and returns this, so calls chain. all$ selects name, value and
 * __typename together; none of these fields has a sub-selection, so the depth argument does not
 * change what is selected.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AccountEntitlementLimitResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AccountEntitlementLimitResponseProjection all$() {
        // Uses the same default depth of 3 as the other projections' all$ shortcut.
        return all$(3);
    }

    public AccountEntitlementLimitResponseProjection all$(int maxDepth) {
        name();
        value();
        typename();

        return this;
    }

    public AccountEntitlementLimitResponseProjection name() {
        return name(null);
    }

    public AccountEntitlementLimitResponseProjection name(String alias) {
        // The no-argument form passes a null alias, which requests the field under its own name; a
        // non-null alias renames it in the response.
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public AccountEntitlementLimitResponseProjection value() {
        return value(null);
    }

    public AccountEntitlementLimitResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public AccountEntitlementLimitResponseProjection typename() {
        return typename(null);
    }

    public AccountEntitlementLimitResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
