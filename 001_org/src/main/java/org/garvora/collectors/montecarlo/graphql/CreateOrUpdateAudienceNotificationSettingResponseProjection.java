/*
 * Chooses the fields requested from a createOrUpdateAudienceNotificationSetting result. all$ adds
 * a nested notificationSetting selection limited by a depth budget, then adds __typename. The
 * other methods let callers pick fields one at a time, with an optional alias. Every method
 * returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class CreateOrUpdateAudienceNotificationSettingResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each nested-field key, how many times all$ has expanded that field on this
     * instance. The count is kept between calls.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateAudienceNotificationSettingResponseProjection all$() {
        // Uses 3 as the default depth budget.
        return all$(3);
    }

    public CreateOrUpdateAudienceNotificationSettingResponseProjection all$(int maxDepth) {
        // Trace with maxDepth 3 on one instance: the first call sees a count of 0 (0 ≤ 3), raises
        // it to 1 and builds the nested projection with all$(2). Later calls get 1, then 0, then
        // -1, and once the count reaches 4 the condition fails and notificationSetting is skipped.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateAudienceNotificationSettingResponseProjection.NotificationSettingResponseProjection.notificationSetting", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateAudienceNotificationSettingResponseProjection.NotificationSettingResponseProjection.notificationSetting", projectionDepthOnFields.getOrDefault("CreateOrUpdateAudienceNotificationSettingResponseProjection.NotificationSettingResponseProjection.notificationSetting", 0) + 1);
            // Each call builds a new NotificationSettingResponseProjection and passes down only
            // the reduced depth, which is how the limit reaches deeper levels.
            notificationSetting(new NotificationSettingResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateAudienceNotificationSettingResponseProjection.NotificationSettingResponseProjection.notificationSetting", 0)));
        }
        // __typename is added on every call, whatever the depth count.
        typename();
        return this;
    }

    public CreateOrUpdateAudienceNotificationSettingResponseProjection notificationSetting(NotificationSettingResponseProjection subProjection) {
        return notificationSetting(null, subProjection);
    }

    public CreateOrUpdateAudienceNotificationSettingResponseProjection notificationSetting(String alias, NotificationSettingResponseProjection subProjection) {
        // The given sub-projection decides which fields inside notificationSetting are selected.
        fields.add(new GraphQLResponseField("notificationSetting").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateAudienceNotificationSettingResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateAudienceNotificationSettingResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
