/*
 * Selects the fields a GraphQL request reads from a DeleteAudienceNotificationSetting result. Each
 * selector appends a GraphQLResponseField to the inherited fields collection and returns this, so
 * calls can be chained. all$ chooses deleted followed by __typename, and each no-argument selector
 * delegates with a null alias to its aliasing overload.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteAudienceNotificationSettingResponseProjection
    extends GraphQLResponseProjection
{
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Output all available fields of DeleteAudienceNotificationSetting
     */
    public DeleteAudienceNotificationSettingResponseProjection all$() {
        return all$(3);
    }

    /**
     * Output all available fields of DeleteAudienceNotificationSetting
     *
     * @param maxDepth - maximum output depth of nested objects
     */
    public DeleteAudienceNotificationSettingResponseProjection all$(int maxDepth) {
        // Neither field is given an alias, so each one comes back under its schema name.
        deleted();
        typename();
        return this;
    }

    public DeleteAudienceNotificationSettingResponseProjection deleted() {
        return deleted(null);
    }

    public DeleteAudienceNotificationSettingResponseProjection deleted(String alias) {
        fields.add(new GraphQLResponseField("deleted").alias(alias));
        return this;
    }

    public DeleteAudienceNotificationSettingResponseProjection typename() {
        return typename(null);
    }

    public DeleteAudienceNotificationSettingResponseProjection typename(String alias) {
        // An alias renames the response key for __typename; for example, typename("kind") requests
        // kind: __typename.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
