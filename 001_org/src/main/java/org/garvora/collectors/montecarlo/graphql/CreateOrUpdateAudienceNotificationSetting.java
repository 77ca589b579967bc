/*
 * Wraps one NotificationSetting as a serializable result object. It can be filled through the
 * no-argument constructor and setter, the one-argument constructor, or the nested Builder, whose
 * build() hands its stored setting to that constructor. toString includes a notificationSetting
 * entry rendered by getEntry only when the setting is non-null, otherwise returning "{  }".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateAudienceNotificationSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nullable and unannotated, so a result carrying no setting is allowed.
     */
    private NotificationSetting notificationSetting;

    public CreateOrUpdateAudienceNotificationSetting() {
    }

    public CreateOrUpdateAudienceNotificationSetting(NotificationSetting notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    public NotificationSetting getNotificationSetting() {
        return notificationSetting;
    }

    public void setNotificationSetting(NotificationSetting notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (notificationSetting != null) {
            joiner.add("notificationSetting: " + GraphQLRequestSerializer.getEntry(notificationSetting));
        }
        return joiner.toString();
    }

    public static CreateOrUpdateAudienceNotificationSetting.Builder builder() {
        return new CreateOrUpdateAudienceNotificationSetting.Builder();
    }

    public static class Builder {

        /**
         * Starts null and stays so unless setNotificationSetting is called before build().
         */
        private NotificationSetting notificationSetting;

        public Builder() {
        }

        public Builder setNotificationSetting(NotificationSetting notificationSetting) {
            this.notificationSetting = notificationSetting;
            return this;
        }

        public CreateOrUpdateAudienceNotificationSetting build() {
            // Each call yields a new wrapper sharing the builder's current setting reference.
            return new CreateOrUpdateAudienceNotificationSetting(notificationSetting);
        }

    }
}
