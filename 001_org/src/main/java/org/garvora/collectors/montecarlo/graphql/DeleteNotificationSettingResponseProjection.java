package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the field selection for the deleteNotificationSettings result; it has no nested fields.
 */
public class DeleteNotificationSettingResponseProjection extends GraphQLResponseProjection {

    /**
     * Never read here, because no field is nested.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * The depth argument is ignored by all$.
     */
    public DeleteNotificationSettingResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects deleted and __typename; repeated calls append duplicates.
     */
    public DeleteNotificationSettingResponseProjection all$(int depth) {
        deleted();
        typename();
        return this;
    }

    /**
     * Adds the `deleted` field to the projection
     */
    public DeleteNotificationSettingResponseProjection deleted() {
        // A null alias keeps the response key deleted.
        return deleted(null);
    }

    /**
     * ReAlias `deleted` field to change it's name in GraphQL query response
     *
     * @param alias name which will be used in JSON response instead of original name
     */
    public DeleteNotificationSettingResponseProjection deleted(String alias) {
        // Appends without deduplicating.
        fields.add(new GraphQLResponseField("deleted").alias(alias));
        return this;
    }

    /**
     * Adds the `__typename` field to the projection
     */
    public DeleteNotificationSettingResponseProjection typename() {
        // A null alias keeps the response key __typename.
        return typename(null);
    }

    /**
     * ReAlias `__typename` field to change it's name in GraphQL query response
     *
     * @param alias name which will be used in JSON response instead of original name
     */
    public DeleteNotificationSettingResponseProjection typename(String alias) {
        // Appends without deduplicating.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
