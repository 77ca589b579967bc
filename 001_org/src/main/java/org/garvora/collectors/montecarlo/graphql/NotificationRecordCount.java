/*
 * Holds one account and audience pair with two notification counts, and renders itself in toString
 * as a GraphQL input-style literal. Instances come from the no-argument constructor plus setters,
 * from the full constructor, or from the Builder, whose build passes the staged values to that
 * constructor. Nothing here checks the @NotNull fields; the annotations matter only if a bean
 * validator is run on the object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

@SuppressWarnings("WeakerAccess")
public class NotificationRecordCount implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required by the schema, but the no-argument constructor leaves it null until it is set.
     */
    @NotNull
    private String accountUuid;

    @NotNull
    private String audienceUuid;

    /**
     * The primitive counts default to 0 and can never be null, which is why toString always writes
     * them.
     */
    private int incidentNotifications;

    private int digestNotifications;

    public NotificationRecordCount() {
    }

    /**
     * Stores the arguments exactly as given, with no null or range checks, so negative counts are
     * accepted.
     */
    public NotificationRecordCount(String accountUuid, String audienceUuid, int incidentNotifications, int digestNotifications) {
        this.accountUuid = accountUuid;
        this.audienceUuid = audienceUuid;
        this.incidentNotifications = incidentNotifications;
        this.digestNotifications = digestNotifications;
    }

    /**
     * Account that will receive alerts
     */
    public String getAccountUuid() {
        return accountUuid;
    }

    /**
     * Account that will receive alerts
     */
    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    /**
     * Audience that will receive alerts
     */
    public String getAudienceUuid() {
        return audienceUuid;
    }

    /**
     * Audience that will receive alerts
     */
    public void setAudienceUuid(String audienceUuid) {
        this.audienceUuid = audienceUuid;
    }

    public int getIncidentNotifications() {
        return incidentNotifications;
    }

    public void setIncidentNotifications(int incidentNotifications) {
        this.incidentNotifications = incidentNotifications;
    }

    public int getDigestNotifications() {
        return digestNotifications;
    }

    public void setDigestNotifications(int digestNotifications) {
        this.digestNotifications = digestNotifications;
    }

    @Override
    public String toString() {
        // Produces text shaped like "{ accountUuid: ..., incidentNotifications: ... }". Null
        // strings are left out entirely while both counts always appear, so a default instance
        // yields only the two count entries.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (accountUuid != null) {
            joiner.add("accountUuid: " + GraphQLRequestSerializer.getEntry(accountUuid));
        }
        if (audienceUuid != null) {
            joiner.add("audienceUuid: " + GraphQLRequestSerializer.getEntry(audienceUuid));
        }
        joiner.add("incidentNotifications: " + GraphQLRequestSerializer.getEntry(incidentNotifications));
        joiner.add("digestNotifications: " + GraphQLRequestSerializer.getEntry(digestNotifications));
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging area in which each setter returns the builder for chaining; fields that are
     * never set stay null or 0.
     */
    public static class Builder {

        private String accountUuid;
        private String audienceUuid;
        private int incidentNotifications;
        private int digestNotifications;


        public Builder setAccountUuid(String accountUuid) {
            this.accountUuid = accountUuid;
            return this;
        }

        public Builder setAudienceUuid(String audienceUuid) {
            this.audienceUuid = audienceUuid;
            return this;
        }

        public Builder setIncidentNotifications(int incidentNotifications) {
            this.incidentNotifications = incidentNotifications;
            return this;
        }

        public Builder setDigestNotifications(int digestNotifications) {
            this.digestNotifications = digestNotifications;
            return this;
        }

        /**
         * Each call creates a new instance from the current builder state, so one builder can
         * produce several objects. No required-field check happens here.
         */
        public NotificationRecordCount build() {
            return new NotificationRecordCount(accountUuid, audienceUuid, incidentNotifications, digestNotifications);
        }
    }

}
