/*
 * Holds the createOrUpdateNotificationSetting payload, a single AccountNotificationSetting, as a
 * Serializable bean. It can be filled through a setter, the constructor or the Builder. toString
 * renders the fields that are set in GraphQL-request style through the library serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateNotificationSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    private AccountNotificationSetting notificationSetting;

    public CreateOrUpdateNotificationSetting() {
    }

    public CreateOrUpdateNotificationSetting(AccountNotificationSetting notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    public AccountNotificationSetting getNotificationSetting() {
        return notificationSetting;
    }

    public void setNotificationSetting(AccountNotificationSetting notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null setting is skipped, so an empty payload prints as "{  }", which is the joiner's
        // prefix and suffix alone.
        if (this.notificationSetting != null) {
            joiner.add("notificationSetting: " + GraphQLRequestSerializer.getEntry(this.notificationSetting));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private AccountNotificationSetting notificationSetting;

        public Builder() {
        }

        public Builder setNotificationSetting(AccountNotificationSetting notificationSetting) {
            this.notificationSetting = notificationSetting;
            return this;
        }

        public CreateOrUpdateNotificationSetting build() {
            // Passes the single value to the all-args constructor; an unused builder yields an
            // object whose setting is null.
            return new CreateOrUpdateNotificationSetting(notificationSetting);
        }
    }
}
