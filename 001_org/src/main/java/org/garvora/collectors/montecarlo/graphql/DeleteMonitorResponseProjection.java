package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the field selection for the deleteMonitor result; it has no nested fields.
 */
public class DeleteMonitorResponseProjection extends GraphQLResponseProjection {

    /**
     * Never read here, because no field is nested.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * The depth argument is ignored by all$.
     */
    public DeleteMonitorResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects success and __typename; repeated calls append duplicates.
     */
    public DeleteMonitorResponseProjection all$(int depth) {
        success();
        typename();
        return this;
    }

    /**
     * Adds the `success` field to the projection
     */
    public DeleteMonitorResponseProjection success() {
        // A null alias keeps the response key success.
        return success(null);
    }

    /**
     * ReAlias `success` field to change it's name in GraphQL query response
     *
     * @param alias name which will be used in JSON response instead of original name
     */
    public DeleteMonitorResponseProjection success(String alias) {
        // Appends without deduplicating.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    /**
     * Adds the `__typename` field to the projection
     */
    public DeleteMonitorResponseProjection typename() {
        // A null alias keeps the response key __typename.
        return typename(null);
    }

    /**
     * ReAlias `__typename` field to change it's name in GraphQL query response
     *
     * @param alias name which will be used in JSON response instead of original name
     */
    public DeleteMonitorResponseProjection typename(String alias) {
        // Appends without deduplicating.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
