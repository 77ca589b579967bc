/*
 * Builds the field selection for the GraphQL response of a self-hosted credentials test: key,
 * success, two nested validation lists and __typename. Each field method appends one
 * GraphQLResponseField to the inherited fields collection and returns this, so calls chain. The
 * two lists each take a ConnectionValidationResponseProjection as their nested selection. all$
 * requests every field at once, and a per-instance counter map limits how far it expands the
 * nested lists when it is called again on the same object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * A {@link GraphQLResponseProjection} for the {@code TestSelfHostedCredentialsResponse} type.
 */
public class TestSelfHostedCredentialsResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ has expanded each nested field on this instance; a fresh
     * projection reads 0 for every key.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestSelfHostedCredentialsResponseProjection all$() {
        // Uses a default depth of 3.
        return all$(3);
    }

    /**
     * Adds key, success, validations, warnings and __typename in that order; each call adds them
     * again, so a second call repeats the scalar fields.
     */
    public TestSelfHostedCredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        // On a fresh instance with maxDepth 3 the counter is 0, which passes, becomes 1, and the
        // child gets all$(2); the fourth call passes the child -1, and a fifth leaves validations
        // out.
        if (projectionDepthOnFields.getOrDefault("TestSelfHostedCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestSelfHostedCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", projectionDepthOnFields.getOrDefault("TestSelfHostedCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0) + 1);
            validations(new ConnectionValidationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestSelfHostedCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0)));
        }
        // Uses the same rule under its own key, so warnings is limited separately from
        // validations.
        if (projectionDepthOnFields.getOrDefault("TestSelfHostedCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestSelfHostedCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", projectionDepthOnFields.getOrDefault("TestSelfHostedCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0) + 1);
            warnings(new ConnectionValidationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestSelfHostedCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0)));
        }
        typename();
        return this;
    }

    public TestSelfHostedCredentialsResponseProjection key() {
        return key(null);
    }

    public TestSelfHostedCredentialsResponseProjection key(String alias) {
        // The field name is fixed and only the alias varies; the one-argument form passes a null
        // alias.
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestSelfHostedCredentialsResponseProjection success() {
        return success(null);
    }

    public TestSelfHostedCredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestSelfHostedCredentialsResponseProjection validations(ConnectionValidationResponseProjection subProjection) {
        return validations(null, subProjection);
    }

    public TestSelfHostedCredentialsResponseProjection validations(String alias, ConnectionValidationResponseProjection subProjection) {
        // Attaches the caller's sub-projection, so its fields are selected under validations.
        fields.add(new GraphQLResponseField("validations").alias(alias).projection(subProjection));
        return this;
    }

    public TestSelfHostedCredentialsResponseProjection warnings(ConnectionValidationResponseProjection subProjection) {
        return warnings(null, subProjection);
    }

    public TestSelfHostedCredentialsResponseProjection warnings(String alias, ConnectionValidationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warnings").alias(alias).projection(subProjection));
        return this;
    }

    public TestSelfHostedCredentialsResponseProjection typename() {
        return typename(null);
    }

    public TestSelfHostedCredentialsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
