/*
 * Builds the field selection for a supported-validations response. all$ requests
 * supportedValidations with a nested TableValidationResponseProjection, depth-limited by a
 * per-instance counter, followed by __typename. The field methods append to the inherited fields
 * and return this, so a caller can instead pick fields by hand with a chosen sub-projection and
 * alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SupportedTableValidationsResponseResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SupportedTableValidationsResponseResponseProjection all$() {
        return all$(3);
    }

    public SupportedTableValidationsResponseResponseProjection all$(int depth) {
        // On a fresh instance the counter is 0, so the field is added whenever depth is 0 or more,
        // and the child gets depth minus 1. all$() gives the child all$(2), while all$(-1) adds
        // only __typename.
        if (projectionDepthOnFields.getOrDefault("SupportedTableValidationsResponseResponseProjection.TableValidationResponseProjection.supportedValidations", 0) <= depth) {
            projectionDepthOnFields.put("SupportedTableValidationsResponseResponseProjection.TableValidationResponseProjection.supportedValidations", projectionDepthOnFields.getOrDefault("SupportedTableValidationsResponseResponseProjection.TableValidationResponseProjection.supportedValidations", 0) + 1);
            supportedValidations(new TableValidationResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("SupportedTableValidationsResponseResponseProjection.TableValidationResponseProjection.supportedValidations", 0)));
        }
        typename();
        return this;
    }

    public SupportedTableValidationsResponseResponseProjection supportedValidations(TableValidationResponseProjection subProjection) {
        // Delegates with a null alias.
        return supportedValidations(null, subProjection);
    }

    public SupportedTableValidationsResponseResponseProjection supportedValidations(String alias, TableValidationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("supportedValidations").alias(alias).projection(subProjection));
        return this;
    }

    public SupportedTableValidationsResponseResponseProjection typename() {
        return typename(null);
    }

    public SupportedTableValidationsResponseResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
