/*
 * Builds the selection for a created account secret in a GraphQL response. Its nested field,
 * secret, is selected either directly with an optional alias or through all$. The all$ method
 * expands it with a fresh secret output projection, reducing the depth by a per-instance counter.
 * __typename is always appended as well.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for CreateAccountSecret
 */
public class CreateAccountSecretResponseProjection extends GraphQLResponseProjection {
    /**
     * Per-instance count of how many times all$ has expanded each nested field. It is never
     * cleared, so repeated calls on the same object shrink the depth further.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateAccountSecretResponseProjection all$() {
        return all$(3);
    }

    public CreateAccountSecretResponseProjection all$(int maxDepth) {
        // The field is expanded while its count is at most maxDepth. Starting from 0 with the
        // default depth 3, it passes.
        if (projectionDepthOnFields.getOrDefault("CreateAccountSecretResponseProjection.AccountSecretOutputResponseProjection.secret", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateAccountSecretResponseProjection.AccountSecretOutputResponseProjection.secret", projectionDepthOnFields.getOrDefault("CreateAccountSecretResponseProjection.AccountSecretOutputResponseProjection.secret", 0) + 1);
            // The counter is raised to 1 before this call, so the secret output projection
            // receives maxDepth minus 1, which is 2 by default.
            secret(new AccountSecretOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateAccountSecretResponseProjection.AccountSecretOutputResponseProjection.secret", 0)));
        }
        typename();
        return this;
    }

    public CreateAccountSecretResponseProjection secret(AccountSecretOutputResponseProjection subProjection) {
        return secret(null, subProjection);
    }

    public CreateAccountSecretResponseProjection secret(String alias, AccountSecretOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("secret").alias(alias).projection(subProjection));
        return this;
    }

    public CreateAccountSecretResponseProjection typename() {
        return typename(null);
    }

    public CreateAccountSecretResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
