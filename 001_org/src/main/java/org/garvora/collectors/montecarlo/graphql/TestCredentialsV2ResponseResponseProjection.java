/*
 * Describes which TestCredentialsV2Response fields a GraphQL request should select, appending
 * entries to the inherited fields collection. Each field method adds one entry and returns this
 * for chaining. success, validationName, description and __typename are leaf selections taking
 * only an optional alias. errors and warnings take a ValidationFailure sub-projection, and
 * additionalData takes an AdditionalData sub-projection, each defining the nested fields to fetch.
 * all$ selects the whole object at once and uses projectionDepthOnFields to count expansions of
 * each of the three nested fields on this instance, reducing the depth given to each child
 * accordingly.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class TestCredentialsV2ResponseResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds three independent counters, one per nested field, under fixed string keys. A missing
     * key reads as zero, and counts only increase, so repeated all$ calls on one instance pass
     * ever smaller depths down.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestCredentialsV2ResponseResponseProjection all$() {
        // Starts from a depth budget of 3.
        return all$(3);
    }

    public TestCredentialsV2ResponseResponseProjection all$(int maxDepth) {
        // The three scalar fields are always added, whatever maxDepth is.
        success();
        validationName();
        description();
        // For all$(3) on a fresh instance: the errors count is 0, passes 0 <= 3, becomes 1, and
        // the child ValidationFailure projection receives depth 2. With all$(0) the check passes
        // and the child receives -1. A negative maxDepth omits errors.
        if(projectionDepthOnFields.getOrDefault("TestCredentialsV2ResponseResponseProjection.ValidationFailureResponseProjection.errors", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestCredentialsV2ResponseResponseProjection.ValidationFailureResponseProjection.errors", projectionDepthOnFields.getOrDefault("TestCredentialsV2ResponseResponseProjection.ValidationFailureResponseProjection.errors", 0) + 1);
            errors(new ValidationFailureResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestCredentialsV2ResponseResponseProjection.ValidationFailureResponseProjection.errors", 0)));
        }
        // warnings has its own key, so the same trace applies to it separately from errors.
        if(projectionDepthOnFields.getOrDefault("TestCredentialsV2ResponseResponseProjection.ValidationFailureResponseProjection.warnings", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestCredentialsV2ResponseResponseProjection.ValidationFailureResponseProjection.warnings", projectionDepthOnFields.getOrDefault("TestCredentialsV2ResponseResponseProjection.ValidationFailureResponseProjection.warnings", 0) + 1);
            warnings(new ValidationFailureResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestCredentialsV2ResponseResponseProjection.ValidationFailureResponseProjection.warnings", 0)));
        }
        // additionalData follows the same rule with an AdditionalData sub-projection and its own
        // counter.
        if(projectionDepthOnFields.getOrDefault("TestCredentialsV2ResponseResponseProjection.AdditionalDataResponseProjection.additionalData", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestCredentialsV2ResponseResponseProjection.AdditionalDataResponseProjection.additionalData", projectionDepthOnFields.getOrDefault("TestCredentialsV2ResponseResponseProjection.AdditionalDataResponseProjection.additionalData", 0) + 1);
            additionalData(new AdditionalDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestCredentialsV2ResponseResponseProjection.AdditionalDataResponseProjection.additionalData", 0)));
        }
        // __typename is requested last, so the reply reports the object's GraphQL type name.
        typename();
        return this;
    }

    public TestCredentialsV2ResponseResponseProjection success() {
        return success(null);
    }

    public TestCredentialsV2ResponseResponseProjection success(String alias) {
        // The no-alias overloads pass null, so all selections of a scalar field end here.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestCredentialsV2ResponseResponseProjection validationName() {
        return validationName(null);
    }

    public TestCredentialsV2ResponseResponseProjection validationName(String alias) {
        fields.add(new GraphQLResponseField("validationName").alias(alias));
        return this;
    }

    public TestCredentialsV2ResponseResponseProjection description() {
        return description(null);
    }

    public TestCredentialsV2ResponseResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public TestCredentialsV2ResponseResponseProjection errors(ValidationFailureResponseProjection subProjection) {
        return errors(null, subProjection);
    }

    public TestCredentialsV2ResponseResponseProjection errors(String alias, ValidationFailureResponseProjection subProjection) {
        // The alias and the sub-projection are both attached to the one errors entry.
        fields.add(new GraphQLResponseField("errors").alias(alias).projection(subProjection));
        return this;
    }

    public TestCredentialsV2ResponseResponseProjection warnings(ValidationFailureResponseProjection subProjection) {
        return warnings(null, subProjection);
    }

    public TestCredentialsV2ResponseResponseProjection warnings(String alias, ValidationFailureResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warnings").alias(alias).projection(subProjection));
        return this;
    }

    public TestCredentialsV2ResponseResponseProjection additionalData(AdditionalDataResponseProjection subProjection) {
        return additionalData(null, subProjection);
    }

    public TestCredentialsV2ResponseResponseProjection additionalData(String alias, AdditionalDataResponseProjection subProjection) {
        // additionalData differs from errors and warnings only in needing an AdditionalData
        // sub-projection.
        fields.add(new GraphQLResponseField("additionalData").alias(alias).projection(subProjection));
        return this;
    }

    public TestCredentialsV2ResponseResponseProjection typename() {
        return typename(null);
    }

    public TestCredentialsV2ResponseResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
