/*
 * Chooses the response fields requested for testBqCredentials, covering key, success, validations,
 * warnings and __typename. Each field method adds one entry to the inherited fields collection and
 * returns this. all$ runs them in order and passes each nested list a fresh
 * ConnectionValidationResponseProjection whose depth limit comes from a per-instance expansion
 * counter.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestBqCredentialsResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how often all$ has expanded each nested field on this instance; a missing key reads
     * as 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestBqCredentialsResponseProjection all$() {
        // Uses 3 as the depth limit.
        return all$(3);
    }

    public TestBqCredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        // The stored count must not exceed maxDepth, so all$(-1) on a fresh instance skips
        // validations entirely.
        if (projectionDepthOnFields.getOrDefault("TestBqCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestBqCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", projectionDepthOnFields.getOrDefault("TestBqCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0) + 1);
            // The count goes from 0 to 1 before it is subtracted, so all$(3) asks the child for
            // depth 2 and all$(0) asks for -1.
            validations(new ConnectionValidationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestBqCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0)));
        }
        // Warnings has its own counter key, so expanding validations does not lower the limit
        // given here.
        if (projectionDepthOnFields.getOrDefault("TestBqCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestBqCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", projectionDepthOnFields.getOrDefault("TestBqCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0) + 1);
            warnings(new ConnectionValidationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestBqCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0)));
        }
        // __typename is added on every all$ call, whatever maxDepth is.
        typename();
        return this;
    }

    public TestBqCredentialsResponseProjection key() {
        return key(null);
    }

    public TestBqCredentialsResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestBqCredentialsResponseProjection success() {
        return success(null);
    }

    public TestBqCredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestBqCredentialsResponseProjection validations(ConnectionValidationResponseProjection subProjection) {
        return validations(null, subProjection);
    }

    public TestBqCredentialsResponseProjection validations(String alias, ConnectionValidationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("validations").alias(alias).projection(subProjection));
        return this;
    }

    public TestBqCredentialsResponseProjection warnings(ConnectionValidationResponseProjection subProjection) {
        return warnings(null, subProjection);
    }

    /**
     * Stores the sub-projection on the field so that its chosen fields are requested inside
     * warnings; the one-argument form passes a null alias.
     */
    public TestBqCredentialsResponseProjection warnings(String alias, ConnectionValidationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warnings").alias(alias).projection(subProjection));
        return this;
    }

    public TestBqCredentialsResponseProjection typename() {
        return typename(null);
    }

    public TestBqCredentialsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
