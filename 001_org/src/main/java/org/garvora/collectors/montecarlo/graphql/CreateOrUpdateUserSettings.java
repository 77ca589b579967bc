/*
 * Holds a list of UserSettings under the key userSettings, supplied by constructor, setter or
 * Builder, and prints the whole list in toString through GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class CreateOrUpdateUserSettings implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The list is stored exactly as passed, not copied, so adding to or removing from the caller's
     * list later changes what getUserSettings returns and what toString prints.
     */
    private List<UserSettings> userSettings;

    public CreateOrUpdateUserSettings() {
    }

    public CreateOrUpdateUserSettings(List<UserSettings> userSettings) {
        this.userSettings = userSettings;
    }

    public List<UserSettings> getUserSettings() {
        return userSettings;
    }

    public void setUserSettings(List<UserSettings> userSettings) {
        this.userSettings = userSettings;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Only a null list is skipped; an empty list is not null and still produces a userSettings
        // entry.
        if (userSettings != null) {
            joiner.add("userSettings: " + GraphQLRequestSerializer.getEntry(userSettings));
        }
        return joiner.toString();
    }

    public static CreateOrUpdateUserSettings.Builder builder() {
        return new CreateOrUpdateUserSettings.Builder();
    }

    public static class Builder {

        private List<UserSettings> userSettings;

        public Builder() {
        }

        public Builder setUserSettings(List<UserSettings> userSettings) {
            this.userSettings = userSettings;
            return this;
        }

        public CreateOrUpdateUserSettings build() {
            // Every instance built from one builder shares the same list object.
            return new CreateOrUpdateUserSettings(userSettings);
        }

    }
}
