/*
 * Builds the field selection for a SwitchUserAccount response. all$ selects newAccount, expanded
 * through a nested AccountResponseProjection, plus __typename. The field methods append
 * GraphQLResponseField entries to the inherited fields collection and return this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SwitchUserAccountResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of how often all$ has expanded newAccount. The count lowers the depth
     * passed down and stops the expansion once it exceeds the requested depth.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SwitchUserAccountResponseProjection all$() {
        return all$(3);
    }

    public SwitchUserAccountResponseProjection all$(int projectionDepth) {
        // Example: all$() uses depth 3. The first pass finds 0 <= 3, records 1 and gives the
        // account projection depth 2. Each later call on this instance records one more and passes
        // one less, and __typename is appended every time.
        if (projectionDepthOnFields.getOrDefault("SwitchUserAccountResponseProjection.AccountResponseProjection.newAccount", 0) <= projectionDepth) {
            projectionDepthOnFields.put("SwitchUserAccountResponseProjection.AccountResponseProjection.newAccount",
                                         projectionDepthOnFields.getOrDefault("SwitchUserAccountResponseProjection.AccountResponseProjection.newAccount", 0) + 1);
            newAccount(new AccountResponseProjection().all$(
                    projectionDepth -
                    projectionDepthOnFields.getOrDefault("SwitchUserAccountResponseProjection.AccountResponseProjection.newAccount", 0)));
        }
        typename();
        return this;
    }

    public SwitchUserAccountResponseProjection newAccount(AccountResponseProjection projection) {
        return newAccount(null, projection);
    }

    /**
     * A non-null alias sets the response key under which newAccount is returned; null leaves the
     * field name as the key.
     */
    public SwitchUserAccountResponseProjection newAccount(String alias, AccountResponseProjection projection) {
        GraphQLResponseField field = new GraphQLResponseField("newAccount").alias(alias).projection(projection);
        fields.add(field);
        return this;
    }

    public SwitchUserAccountResponseProjection typename() {
        return typename(null);
    }

    public SwitchUserAccountResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
