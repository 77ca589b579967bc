/*
 * Holds fifteen optional settings, named for Slack, webhook, team, connection, SSL, incident-field
 * and Jira options, as a serializable object. Every field is a wrapper or String type, so null
 * stands for not set, and toString writes only the fields that are non-null, in declaration order.
 * An instance comes from the no-argument constructor plus setters, from the positional
 * fifteen-argument constructor, or from the Builder. The Builder's build passes its fields to that
 * constructor in the same order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class NotificationExtra implements Serializable {
    /**
     * With a fixed UID, Java serialization does not reject older streams just because the class
     * changed; changing the value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boolean rather than boolean, so an unset flag stays null and is left out of toString.
     */
    private Boolean slackIsPrivate;
    private String webhookSharedSecret;
    private String webhookEncryptedSecret;
    private String teamId;
    private String teamName;
    private String priority;
    private String url;
    private String username;
    private String password;
    /**
     * These flags carry no default. Code that unboxes them to boolean must handle null first, or
     * it throws a NullPointerException.
     */
    private Boolean dcProxy;
    private Boolean turnOffNormalizedMessages;
    private Boolean disableSslVerification;
    private String includeIncidentFields;
    /**
     * Integer rather than int for the same reason: null means absent.
     */
    private Integer jiraProjectId;
    private Integer jiraIssueTypeId;

    public NotificationExtra() {
    }

    /**
     * Arguments are positional and must line up with Builder.build exactly. Many neighbours share
     * a type (three Booleans, ten Strings, two Integers), so swapping two of them would still
     * compile.
     */
    public NotificationExtra(Boolean slackIsPrivate, String webhookSharedSecret, String webhookEncryptedSecret, 
        String teamId, String teamName, String priority, 
        String url, String username, String password, 
        Boolean dcProxy, Boolean turnOffNormalizedMessages, 
        Boolean disableSslVerification, String includeIncidentFields,
        Integer jiraProjectId, Integer jiraIssueTypeId) {
        this.slackIsPrivate = slackIsPrivate;
        this.webhookSharedSecret = webhookSharedSecret;
        this.webhookEncryptedSecret = webhookEncryptedSecret;
        this.teamId = teamId;
        this.teamName = teamName;
        this.priority = priority;
        this.url = url;
        this.username = username;
        this.password = password;
        this.dcProxy = dcProxy;
        this.turnOffNormalizedMessages = turnOffNormalizedMessages;
        this.disableSslVerification = disableSslVerification;
        this.includeIncidentFields = includeIncidentFields;
        this.jiraProjectId = jiraProjectId;
        this.jiraIssueTypeId = jiraIssueTypeId;
    }

    /**
     * Getters and setters store and return the value directly, with no checks or defaults.
     */
    public Boolean getSlackIsPrivate() {
        return slackIsPrivate;
    }

    public void setSlackIsPrivate(Boolean slackIsPrivate) {
        this.slackIsPrivate = slackIsPrivate;
    }

    public String getWebhookSharedSecret() {
        return webhookSharedSecret;
    }

    public void setWebhookSharedSecret(String webhookSharedSecret) {
        this.webhookSharedSecret = webhookSharedSecret;
    }

    public String getWebhookEncryptedSecret() {
        return webhookEncryptedSecret;
    }

    public void setWebhookEncryptedSecret(String webhookEncryptedSecret) {
        this.webhookEncryptedSecret = webhookEncryptedSecret;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Boolean getDcProxy() {
        return dcProxy;
    }

    public void setDcProxy(Boolean dcProxy) {
        this.dcProxy = dcProxy;
    }

    public Boolean getTurnOffNormalizedMessages() {
        return turnOffNormalizedMessages;
    }

    public void setTurnOffNormalizedMessages(Boolean turnOffNormalizedMessages) {
        this.turnOffNormalizedMessages = turnOffNormalizedMessages;
    }

    public Boolean getDisableSslVerification() {
        return disableSslVerification;
    }

    public void setDisableSslVerification(Boolean disableSslVerification) {
        this.disableSslVerification = disableSslVerification;
    }

    public String getIncludeIncidentFields() {
        return includeIncidentFields;
    }

    public void setIncludeIncidentFields(String includeIncidentFields) {
        this.includeIncidentFields = includeIncidentFields;
    }

    /**
     * Returns the Integer as stored; assigning it to an int while it is unset throws a
     * NullPointerException on unboxing.
     */
    public Integer getJiraProjectId() {
        return jiraProjectId;
    }

    public void setJiraProjectId(Integer jiraProjectId) {
        this.jiraProjectId = jiraProjectId;
    }

    public Integer getJiraIssueTypeId() {
        return jiraIssueTypeId;
    }

    public void setJiraIssueTypeId(Integer jiraIssueTypeId) {
        this.jiraIssueTypeId = jiraIssueTypeId;
    }

    @Override
    public String toString() {
        // An empty StringJoiner yields prefix plus suffix, so an instance with every field null
        // prints "{  }", with two spaces.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        // Each block appends "name: value" only when the field is non-null; Boolean.FALSE is
        // non-null and so is printed.
        if (this.slackIsPrivate != null) {
            sj.add("slackIsPrivate: " + GraphQLRequestSerializer.getEntry(this.slackIsPrivate));
        }
        if (this.webhookSharedSecret != null) {
            sj.add("webhookSharedSecret: " + GraphQLRequestSerializer.getEntry(this.webhookSharedSecret));
        }
        if (this.webhookEncryptedSecret != null) {
            sj.add("webhookEncryptedSecret: " + GraphQLRequestSerializer.getEntry(this.webhookEncryptedSecret));
        }
        if (this.teamId != null) {
            sj.add("teamId: " + GraphQLRequestSerializer.getEntry(this.teamId));
        }
        if (this.teamName != null) {
            sj.add("teamName: " + GraphQLRequestSerializer.getEntry(this.teamName));
        }
        if (this.priority != null) {
            sj.add("priority: " + GraphQLRequestSerializer.getEntry(this.priority));
        }
        if (this.url != null) {
            sj.add("url: " + GraphQLRequestSerializer.getEntry(this.url));
        }
        if (this.username != null) {
            sj.add("username: " + GraphQLRequestSerializer.getEntry(this.username));
        }
        if (this.password != null) {
            sj.add("password: " + GraphQLRequestSerializer.getEntry(this.password));
        }
        if (this.dcProxy != null) {
            sj.add("dcProxy: " + GraphQLRequestSerializer.getEntry(this.dcProxy));
        }
        if (this.turnOffNormalizedMessages != null) {
            sj.add("turnOffNormalizedMessages: " + GraphQLRequestSerializer.getEntry(this.turnOffNormalizedMessages));
        }
        if (this.disableSslVerification != null) {
            sj.add("disableSslVerification: " + GraphQLRequestSerializer.getEntry(this.disableSslVerification));
        }
        if (this.includeIncidentFields != null) {
            sj.add("includeIncidentFields: " + GraphQLRequestSerializer.getEntry(this.includeIncidentFields));
        }
        // For example, with only teamId and jiraProjectId set, the result has exactly two entries,
        // teamId first and jiraProjectId last, separated by ", ".
        if (this.jiraProjectId != null) {
            sj.add("jiraProjectId: " + GraphQLRequestSerializer.getEntry(this.jiraProjectId));
        }
        if (this.jiraIssueTypeId != null) {
            sj.add("jiraIssueTypeId: " + GraphQLRequestSerializer.getEntry(this.jiraIssueTypeId));
        }
        return sj.toString();
    }

    /**
     * Starts an empty Builder, in which every field is null until its setter is called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging copy of the fifteen fields; each setter returns the builder for chaining and
     * can be called again to overwrite a value.
     */
    public static class Builder {
        private Boolean slackIsPrivate;
        private String webhookSharedSecret;
        private String webhookEncryptedSecret;
        private String teamId;
        private String teamName;
        private String priority;
        private String url;
        private String username;
        private String password;
        private Boolean dcProxy;
        private Boolean turnOffNormalizedMessages;
        private Boolean disableSslVerification;
        private String includeIncidentFields;
        private Integer jiraProjectId;
        private Integer jiraIssueTypeId;

        /**
         * Builder setters do no validation; whatever is set, null included, goes straight into the
         * new instance.
         */
        public Builder setSlackIsPrivate(Boolean slackIsPrivate) {
            this.slackIsPrivate = slackIsPrivate;
            return this;
        }

        public Builder setWebhookSharedSecret(String webhookSharedSecret) {
            this.webhookSharedSecret = webhookSharedSecret;
            return this;
        }

        public Builder setWebhookEncryptedSecret(String webhookEncryptedSecret) {
            this.webhookEncryptedSecret = webhookEncryptedSecret;
            return this;
        }

        public Builder setTeamId(String teamId) {
            this.teamId = teamId;
            return this;
        }

        public Builder setTeamName(String teamName) {
            this.teamName = teamName;
            return this;
        }

        public Builder setPriority(String priority) {
            this.priority = priority;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setDcProxy(Boolean dcProxy) {
            this.dcProxy = dcProxy;
            return this;
        }

        public Builder setTurnOffNormalizedMessages(Boolean turnOffNormalizedMessages) {
            this.turnOffNormalizedMessages = turnOffNormalizedMessages;
            return this;
        }

        public Builder setDisableSslVerification(Boolean disableSslVerification) {
            this.disableSslVerification = disableSslVerification;
            return this;
        }

        public Builder setIncludeIncidentFields(String includeIncidentFields) {
            this.includeIncidentFields = includeIncidentFields;
            return this;
        }

        public Builder setJiraProjectId(Integer jiraProjectId) {
            this.jiraProjectId = jiraProjectId;
            return this;
        }

        public Builder setJiraIssueTypeId(Integer jiraIssueTypeId) {
            this.jiraIssueTypeId = jiraIssueTypeId;
            return this;
        }

        /**
         * Each build call creates a new NotificationExtra from the current values. One builder can
         * therefore produce several instances, and later setter calls do not change instances
         * already built.
         */
        public NotificationExtra build() {
            return new NotificationExtra(
                slackIsPrivate, 
                webhookSharedSecret, 
                webhookEncryptedSecret, 
                teamId, 
                teamName, 
                priority, 
                url, 
                username, 
                password,
                dcProxy, 
                turnOffNormalizedMessages,
                disableSslVerification, 
                includeIncidentFields, 
                jiraProjectId, 
                jiraIssueTypeId
            );
        }
    }
}
