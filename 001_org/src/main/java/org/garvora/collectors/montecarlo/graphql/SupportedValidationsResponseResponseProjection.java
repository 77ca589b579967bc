/*
 * Builds the field selection for this response type. all$ selects supportedValidations, expanded
 * through a nested ValidationResponseProjection, plus __typename. Each field method appends a
 * GraphQLResponseField to the inherited fields collection and returns this for chaining.
 * projectionDepthOnFields counts, per instance, how often all$ has expanded the nested field, and
 * that count is checked against the depth argument.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SupportedValidationsResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Keyed by a fixed path string for the nested field; the value is how many times this instance
     * has expanded it, starting from 0 when the key is absent.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SupportedValidationsResponseResponseProjection all$() {
        return all$(3);
    }

    public SupportedValidationsResponseResponseProjection all$(int projectionDepth) {
        // Example: all$(3) on a fresh projection finds 0 <= 3, stores 1 and asks the nested
        // projection for depth 3 - 1 = 2. A second all$(3) on the same instance stores 2, passes
        // depth 1 and appends the field again. Once the count exceeds the depth, the nested field
        // is skipped, but __typename is still added.
        if (projectionDepthOnFields.getOrDefault("SupportedValidationsResponseResponseProjection.ValidationResponseProjection.supportedValidations", 0) <= projectionDepth) {
            projectionDepthOnFields.put("SupportedValidationsResponseResponseProjection.ValidationResponseProjection.supportedValidations",
                                         projectionDepthOnFields.getOrDefault("SupportedValidationsResponseResponseProjection.ValidationResponseProjection.supportedValidations", 0) + 1);
            supportedValidations(new ValidationResponseProjection().all$(
                    projectionDepth -
                    projectionDepthOnFields.getOrDefault("SupportedValidationsResponseResponseProjection.ValidationResponseProjection.supportedValidations", 0)));
        }
        typename();
        return this;
    }

    public SupportedValidationsResponseResponseProjection supportedValidations(ValidationResponseProjection projection) {
        return supportedValidations(null, projection);
    }

    /**
     * The one-argument overload passes a null alias straight into alias(). Nothing here stops the
     * same field from being added twice.
     */
    public SupportedValidationsResponseResponseProjection supportedValidations(String alias, ValidationResponseProjection projection) {
        GraphQLResponseField field = new GraphQLResponseField("supportedValidations").alias(alias).projection(projection);
        fields.add(field);
        return this;
    }

    public SupportedValidationsResponseResponseProjection typename() {
        return typename(null);
    }

    public SupportedValidationsResponseResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
