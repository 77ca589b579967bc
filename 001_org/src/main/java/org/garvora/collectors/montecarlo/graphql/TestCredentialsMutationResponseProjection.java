/*
 * Describes which TestCredentialsMutation fields a GraphQL request should select, by adding
 * entries to the inherited fields collection. Field methods append one entry each and return this,
 * so they chain. success and __typename take an optional alias. validations and warnings also need
 * a ConnectionValidation sub-projection for their nested fields. all$ selects every field in one
 * call and keeps per-instance counts in projectionDepthOnFields, so the depth passed to each
 * nested projection is the caller's budget minus how many times that field has been expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class TestCredentialsMutationResponseProjection extends GraphQLResponseProjection {
    /**
     * One counter per nested field, stored under a fixed key. Absent keys count as zero, and
     * values only grow, so a second all$ call on the same instance sees the raised counts.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestCredentialsMutationResponseProjection all$() {
        // Defaults the depth budget to 3.
        return all$(3);
    }

    public TestCredentialsMutationResponseProjection all$(int maxDepth) {
        success();
        // Trace for all$(3) on a new instance: count 0 passes 0 <= 3, becomes 1, and the nested
        // projection is built with depth 2. all$(0) still passes and hands -1 down, while any
        // negative maxDepth leaves validations out.
        if(projectionDepthOnFields.getOrDefault("TestCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.validations", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.validations", projectionDepthOnFields.getOrDefault("TestCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.validations", 0) + 1);
            validations(new ConnectionValidationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.validations", 0)));
        }
        // Uses a separate key from validations, so the two nested fields are counted
        // independently.
        if(projectionDepthOnFields.getOrDefault("TestCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.warnings", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.warnings", projectionDepthOnFields.getOrDefault("TestCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.warnings", 0) + 1);
            warnings(new ConnectionValidationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.warnings", 0)));
        }
        // Adds the __typename meta field so the reply names the object's GraphQL type.
        typename();
        return this;
    }

    public TestCredentialsMutationResponseProjection success() {
        return success(null);
    }

    public TestCredentialsMutationResponseProjection success(String alias) {
        // The no-alias forms pass null as the alias and funnel into these methods.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestCredentialsMutationResponseProjection validations(ConnectionValidationResponseProjection subProjection) {
        return validations(null, subProjection);
    }

    public TestCredentialsMutationResponseProjection validations(String alias, ConnectionValidationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("validations").alias(alias).projection(subProjection));
        return this;
    }

    public TestCredentialsMutationResponseProjection warnings(ConnectionValidationResponseProjection subProjection) {
        return warnings(null, subProjection);
    }

    public TestCredentialsMutationResponseProjection warnings(String alias, ConnectionValidationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warnings").alias(alias).projection(subProjection));
        return this;
    }

    public TestCredentialsMutationResponseProjection typename() {
        return typename(null);
    }

    public TestCredentialsMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
