/*
 * Selects which fields of a config-template delete response the server should return. Each
 * selector adds one GraphQLResponseField to the inherited fields collection and returns this so
 * calls chain, and all$ picks both fields plus __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link MonteCarloConfigTemplateDeleteResponse}
 */
@SuppressWarnings("all")
public class MonteCarloConfigTemplateDeleteResponseResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth of 3.
     */
    public MonteCarloConfigTemplateDeleteResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * Both fields are scalars, so no nested projection is built and the three fields are simply
     * added in order.
     */
    public MonteCarloConfigTemplateDeleteResponseResponseProjection all$(int maxDepth) {
        numDeleted();
        changesApplied();
        typename();
        return this;
    }

    public MonteCarloConfigTemplateDeleteResponseResponseProjection numDeleted() {
        return numDeleted(null);
    }

    /**
     * Passing null keeps the field under its schema name in the response.
     */
    public MonteCarloConfigTemplateDeleteResponseResponseProjection numDeleted(String alias) {
        fields.add(new GraphQLResponseField("numDeleted").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateDeleteResponseResponseProjection changesApplied() {
        return changesApplied(null);
    }

    public MonteCarloConfigTemplateDeleteResponseResponseProjection changesApplied(String alias) {
        fields.add(new GraphQLResponseField("changesApplied").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateDeleteResponseResponseProjection typename() {
        return typename(null);
    }

    public MonteCarloConfigTemplateDeleteResponseResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
