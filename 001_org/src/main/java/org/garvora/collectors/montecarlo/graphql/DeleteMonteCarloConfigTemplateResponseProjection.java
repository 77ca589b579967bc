package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the field selection for the deleteMonteCarloConfigTemplate result, including the nested
 * response.
 */
public class DeleteMonteCarloConfigTemplateResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts expansions of each nested field so that all$ stops recursing.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Defaults to a nesting depth of 3.
     */
    public DeleteMonteCarloConfigTemplateResponseProjection all$() {
        return all$(3);
    }

    public DeleteMonteCarloConfigTemplateResponseProjection all$(int depth) {
        // Key for the depth counter; it only needs to be unique within this map.
        String fieldName = "DeleteMonteCarloConfigTemplateResponseProjection.MonteCarloConfigTemplateDeleteResponseResponseProjection.response";
        // Expands response while its count is at most the depth; the count rises on each call.
        if (projectionDepthOnFields.getOrDefault(fieldName, 0) <= depth) {
            projectionDepthOnFields.put(fieldName, projectionDepthOnFields.getOrDefault(fieldName, 0) + 1);
            // The child receives the depth minus the new count; for example, 3 - 1 = 2 on the
            // first call.
            response(new MonteCarloConfigTemplateDeleteResponseResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(fieldName, 0)));
        }
        // Added on every call, so it is duplicated if all$ runs twice.
        typename();
        return this;
    }

    /**
     * Adds the `response` field to the projection
     */
    public DeleteMonteCarloConfigTemplateResponseProjection response(MonteCarloConfigTemplateDeleteResponseResponseProjection subProjection) {
        // A null alias keeps the response key "response".
        return response(null, subProjection);
    }

    /**
     * ReAlias `response` field to change it's name in GraphQL query response
     *
     * @param alias name which will be used in JSON response instead of original name
     */
    public DeleteMonteCarloConfigTemplateResponseProjection response(String alias, MonteCarloConfigTemplateDeleteResponseResponseProjection subProjection) {
        // Appends without deduplicating.
        fields.add(new GraphQLResponseField("response").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Adds the `__typename` field to the projection
     */
    public DeleteMonteCarloConfigTemplateResponseProjection typename() {
        // A null alias keeps the response key __typename.
        return typename(null);
    }

    /**
     * ReAlias `__typename` field to change it's name in GraphQL query response
     *
     * @param alias name which will be used in JSON response instead of original name
     */
    public DeleteMonteCarloConfigTemplateResponseProjection typename(String alias) {
        // Appends without deduplicating.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
