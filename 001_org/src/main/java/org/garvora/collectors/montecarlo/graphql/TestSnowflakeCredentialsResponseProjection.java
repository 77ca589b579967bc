/*
 * Selects which fields of a TestSnowflakeCredentials result the mutation should return. Each field
 * method appends a GraphQLResponseField, optionally aliased, to the inherited fields collection
 * and returns this for chaining. validations and warnings also attach a
 * ConnectionValidationResponseProjection that selects their nested fields. all$ selects every
 * field plus __typename and limits how deep the nested projections go, using a per-instance
 * counter map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestSnowflakeCredentialsResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ has expanded each nested field on this instance; the counts are
     * never reset, so repeated all$ calls on one projection get shallower sub-projections.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestSnowflakeCredentialsResponseProjection() {
    }

    public TestSnowflakeCredentialsResponseProjection all$() {
        // Uses a default depth of 3.
        return all$(3);
    }

    public TestSnowflakeCredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        // On a first all$(3) call the count is 0, which is <= 3, so it is stored as 1 and the
        // sub-projection is built with all$(3 - 1 = 2); a fourth call on the same instance stores
        // 4 and passes -1, and a fifth skips validations.
        if (projectionDepthOnFields.getOrDefault("TestSnowflakeCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestSnowflakeCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", projectionDepthOnFields.getOrDefault("TestSnowflakeCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0) + 1);
            validations(new ConnectionValidationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestSnowflakeCredentialsResponseProjection.ConnectionValidationResponseProjection.validations", 0)));
        }
        // Has its own counter key, separate from validations, so the two lists are limited
        // independently with the same arithmetic.
        if (projectionDepthOnFields.getOrDefault("TestSnowflakeCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestSnowflakeCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", projectionDepthOnFields.getOrDefault("TestSnowflakeCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0) + 1);
            warnings(new ConnectionValidationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestSnowflakeCredentialsResponseProjection.ConnectionValidationResponseProjection.warnings", 0)));
        }
        // Added on every all$ call, whatever the depth.
        typename();
        return this;
    }

    public TestSnowflakeCredentialsResponseProjection key() {
        // Passes null as the alias.
        return key(null);
    }

    public TestSnowflakeCredentialsResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestSnowflakeCredentialsResponseProjection success() {
        return success(null);
    }

    public TestSnowflakeCredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestSnowflakeCredentialsResponseProjection validations(ConnectionValidationResponseProjection subProjection) {
        return validations(null, subProjection);
    }

    public TestSnowflakeCredentialsResponseProjection validations(String alias, ConnectionValidationResponseProjection subProjection) {
        // The sub-projection decides which ConnectionValidation fields are requested inside
        // validations.
        fields.add(new GraphQLResponseField("validations").alias(alias).projection(subProjection));
        return this;
    }

    public TestSnowflakeCredentialsResponseProjection warnings(ConnectionValidationResponseProjection subProjection) {
        return warnings(null, subProjection);
    }

    public TestSnowflakeCredentialsResponseProjection warnings(String alias, ConnectionValidationResponseProjection subProjection) {
        // Same as validations, but for the warnings list.
        fields.add(new GraphQLResponseField("warnings").alias(alias).projection(subProjection));
        return this;
    }

    public TestSnowflakeCredentialsResponseProjection typename() {
        return typename(null);
    }

    public TestSnowflakeCredentialsResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field __typename, which returns the name of the object's type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
