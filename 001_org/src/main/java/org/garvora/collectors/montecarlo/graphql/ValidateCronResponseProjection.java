package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for ValidateCron.
 * @see ValidateCron
 */
public class ValidateCronResponseProjection extends GraphQLResponseProjection {

    /**
     * Declared for symmetry with the other projection types but never used, because success and
     * error are scalars.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Build maximum depth projection for ValidateCron
     */
    public ValidateCronResponseProjection all$() {
        return all$(3); // Max depth for all child types
    }

    /**
     * Build maximum depth projection for ValidateCron
     *
     * @param levels max levels for child types
     */
    public ValidateCronResponseProjection all$(int levels) {
        // levels is ignored, since none of these fields have subfields.
        success();
        error();
        typename();
        return this;
    }

    public ValidateCronResponseProjection success() {
        return success(null);
    }

    public ValidateCronResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public ValidateCronResponseProjection error() {
        return error(null);
    }

    public ValidateCronResponseProjection error(String alias) {
        fields.add(new GraphQLResponseField("error").alias(alias));
        return this;
    }

    public ValidateCronResponseProjection typename() {
        return typename(null);
    }

    public ValidateCronResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
