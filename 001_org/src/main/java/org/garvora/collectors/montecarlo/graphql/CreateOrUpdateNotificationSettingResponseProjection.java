/*
 * Builds the selection set for the createOrUpdateNotificationSetting payload. Callers add the
 * nested notificationSetting selection and __typename separately, or both through all$. Each adder
 * appends a field to the inherited fields list and returns this for chaining. A per-instance
 * counter map keeps all$ from expanding nested projections without bound.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateNotificationSettingResponseProjection extends GraphQLResponseProjection {

    /**
     * Tracks, for each nested field key, how many times this instance's all$ has expanded it; the
     * tally is subtracted from the depth given to the child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateNotificationSettingResponseProjection() {}

    /**
     * projection of all simple (*scalar* and *enum*) fields that don't create infinite loops
     */
    public CreateOrUpdateNotificationSettingResponseProjection all$() {
        // Uses a default depth of three.
        return all$(3);
    }

    /**
     * projection of all simple (*scalar* and *enum*) fields that don't create infinite loops
     */
    public CreateOrUpdateNotificationSettingResponseProjection all$(int maxDepth) {
        // On a fresh instance all$(3) finds count 0, which is at most 3, so it sets the count to 1
        // and builds the child with all$(2). all$(-1) fails the check and adds only __typename.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateNotificationSettingResponseProjection.AccountNotificationSettingResponseProjection.notificationSetting", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateNotificationSettingResponseProjection.AccountNotificationSettingResponseProjection.notificationSetting", projectionDepthOnFields.getOrDefault("CreateOrUpdateNotificationSettingResponseProjection.AccountNotificationSettingResponseProjection.notificationSetting",0)+1);
            notificationSetting(new AccountNotificationSettingResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateNotificationSettingResponseProjection.AccountNotificationSettingResponseProjection.notificationSetting", 0)));
        }
        // __typename is added on every call, whether or not notificationSetting was expanded.
        typename();
        return this;
    }

    public CreateOrUpdateNotificationSettingResponseProjection notificationSetting(AccountNotificationSettingResponseProjection subProjection) {
        return notificationSetting(null, subProjection);
    }

    public CreateOrUpdateNotificationSettingResponseProjection notificationSetting(String alias, AccountNotificationSettingResponseProjection subProjection) {
        // Names the field notificationSetting and attaches the sub-projection; the alias is
        // applied only when it is not null.
        GraphQLResponseField field = new GraphQLResponseField("notificationSetting").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public CreateOrUpdateNotificationSettingResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateNotificationSettingResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
