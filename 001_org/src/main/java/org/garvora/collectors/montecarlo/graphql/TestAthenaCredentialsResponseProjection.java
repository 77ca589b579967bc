/*
 * Selects which response fields a testAthenaCredentials query returns: key, success, the nested
 * validations and warnings lists, and __typename. Single-field methods append an entry to the
 * inherited fields collection and return this for chaining. all$ calls them in a fixed order and
 * builds each nested list from a new ConnectionValidationResponseProjection, tracking expansions
 * per field in a map held by this instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestAthenaCredentialsResponseProjection extends GraphQLResponseProjection {

    /**
     * Keyed by a string that names the owner, the child projection and the field, so validations
     * and warnings keep separate counts.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestAthenaCredentialsResponseProjection all$() {
        // Uses a default depth limit of 3 when none is given.
        return all$(3);
    }

    public TestAthenaCredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        // Entered when this instance has expanded validations no more times than maxDepth allows;
        // on a fresh instance, that means any maxDepth of 0 or more.
        if (projectionDepthOnFields.getOrDefault("TestAthenaCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestAthenaCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", projectionDepthOnFields.getOrDefault("TestAthenaCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0) + 1);
            // Incrementing first makes the child limit maxDepth minus the new count: a first call
            // with 3 passes 2, and a repeated call passes 1.
            validations(new ConnectionValidationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestAthenaCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0)));
        }
        // The same check runs independently for warnings, so a first all$(3) gives both lists a
        // limit of 2.
        if (projectionDepthOnFields.getOrDefault("TestAthenaCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestAthenaCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", projectionDepthOnFields.getOrDefault("TestAthenaCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0) + 1);
            warnings(new ConnectionValidationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestAthenaCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0)));
        }
        typename();
        return this;
    }

    public TestAthenaCredentialsResponseProjection key() {
        return key(null);
    }

    public TestAthenaCredentialsResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestAthenaCredentialsResponseProjection success() {
        return success(null);
    }

    public TestAthenaCredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestAthenaCredentialsResponseProjection validations(ConnectionValidationResponseProjection subProjection) {
        return validations(null, subProjection);
    }

    /**
     * The one-argument form passes a null alias here; the sub-projection supplies the nested
     * fields requested under validations.
     */
    public TestAthenaCredentialsResponseProjection validations(String alias, ConnectionValidationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("validations").alias(alias).projection(subProjection));
        return this;
    }

    public TestAthenaCredentialsResponseProjection warnings(ConnectionValidationResponseProjection subProjection) {
        return warnings(null, subProjection);
    }

    public TestAthenaCredentialsResponseProjection warnings(String alias, ConnectionValidationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warnings").alias(alias).projection(subProjection));
        return this;
    }

    public TestAthenaCredentialsResponseProjection typename() {
        return typename(null);
    }

    public TestAthenaCredentialsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
