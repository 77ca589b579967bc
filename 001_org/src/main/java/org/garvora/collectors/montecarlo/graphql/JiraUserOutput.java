/*
 * Carries three optional user attributes (avatar URL, display name and email address) with
 * getters, setters, a matching constructor and a chained builder. No field is checked or required.
 * toString lists only the non-null ones in declaration order, each rendered by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class JiraUserOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String avatarUrl;
    private String displayName;
    private String emailAddress;

    public JiraUserOutput() {
    }

    /**
     * Arguments are stored in the order avatarUrl, displayName, emailAddress, and all three are
     * String, so swapping two of them compiles silently and stores them under the wrong fields.
     */
    public JiraUserOutput(String avatarUrl, String displayName, String emailAddress) {
        this.avatarUrl = avatarUrl;
        this.displayName = displayName;
        this.emailAddress = emailAddress;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Override
    public String toString() {
        // Entries are added in field order and null fields are omitted. For example, displayName
        // set and the rest null gives "{ displayName: " plus its rendered value and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (avatarUrl != null) {
            joiner.add("avatarUrl: " + GraphQLRequestSerializer.getEntry(avatarUrl));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (emailAddress != null) {
            joiner.add("emailAddress: " + GraphQLRequestSerializer.getEntry(emailAddress));
        }
        return joiner.toString();
    }

    public static JiraUserOutput.Builder builder() {
        return new JiraUserOutput.Builder();
    }

    /**
     * Each setter returns the builder for chaining. build can be called repeatedly, each time
     * creating a separate instance from the builder's current values.
     */
    public static class Builder {

        private String avatarUrl;
        private String displayName;
        private String emailAddress;

        public Builder() {
        }

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        public JiraUserOutput build() {
            return new JiraUserOutput(avatarUrl, displayName, emailAddress);
        }

    }
}
