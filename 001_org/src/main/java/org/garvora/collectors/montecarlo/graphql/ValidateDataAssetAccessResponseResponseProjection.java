/*
 * Builds the selection set requested for a ValidateDataAssetAccessResponse by appending
 * GraphQLResponseField entries to the inherited fields collection. Each fluent method adds one
 * field and returns this for chaining. all$ selects success, validationResults (through a nested
 * TestCredentialsV2ResponseResponseProjection) and __typename, using projectionDepthOnFields to
 * bound how deep the nesting goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

/**
 * Response projection for ValidateDataAssetAccessResponse
 */
public class ValidateDataAssetAccessResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how many times all$ has expanded that field on this instance.
     * It is never reset, so repeated all$ calls see growing counts.
     */
    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public ValidateDataAssetAccessResponseResponseProjection() {
        super();
    }

    /**
     * Projection for all fields of ValidateDataAssetAccessResponse (with max depth of 3 for nested fields; for circular types)
     */
    public ValidateDataAssetAccessResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * Projection for all fields of ValidateDataAssetAccessResponse (with custom depth for nested fields; for circular types)
     */
    public ValidateDataAssetAccessResponseResponseProjection all$(final int maxDepth) {
        success();
        // Expands validationResults only while its count is at most maxDepth. Example with
        // maxDepth 3 on a fresh instance: count 0 passes, becomes 1, and the child gets all$(2). A
        // fifth call on the same instance finds count 4 and skips the field.
        if (projectionDepthOnFields.getOrDefault("ValidateDataAssetAccessResponseResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResults", 0) <= maxDepth) {
            projectionDepthOnFields.put("ValidateDataAssetAccessResponseResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResults", projectionDepthOnFields.getOrDefault("ValidateDataAssetAccessResponseResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResults", 0) + 1);
            // The child's depth budget is maxDepth minus the already incremented count, so the
            // allowed nesting shrinks as the count rises.
            validationResults(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ValidateDataAssetAccessResponseResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResults", 0)));
        }
        // __typename is requested last, after the nested selection.
        typename();
        return this;
    }

    /**
     * Whether all validations passed.
     */
    public ValidateDataAssetAccessResponseResponseProjection success() {
        return success(null);
    }

    /**
     * Whether all validations passed.
     */
    public ValidateDataAssetAccessResponseResponseProjection success(String fieldAlias) {
        fields.add(new GraphQLResponseField("success").alias(fieldAlias));
        return this;
    }

    /**
     * The list of validation results.
     */
    public ValidateDataAssetAccessResponseResponseProjection validationResults(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResults(null, subProjection);
    }

    /**
     * The list of validation results.
     */
    public ValidateDataAssetAccessResponseResponseProjection validationResults(String fieldAlias, TestCredentialsV2ResponseResponseProjection subProjection) {
        // Attaches subProjection as the nested selection rendered under validationResults.
        fields.add(new GraphQLResponseField("validationResults").alias(fieldAlias).projection(subProjection));
        return this;
    }

    /**
     * GraphQL type name
     */
    public ValidateDataAssetAccessResponseResponseProjection typename() {
        return typename(null);
    }

    /**
     * GraphQL type name
     */
    public ValidateDataAssetAccessResponseResponseProjection typename(String fieldAlias) {
        fields.add(new GraphQLResponseField("__typename").alias(fieldAlias));
        return this;
    }

}
