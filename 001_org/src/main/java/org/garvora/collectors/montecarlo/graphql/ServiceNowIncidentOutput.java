/*
 * Holds one ServiceNow incident record: its identifiers, an integration id, a notification flag,
 * optional nested details and a creation time kept as a string. It is a mutable bean with a full
 * constructor, getters and setters, plus a Builder that gathers values and passes them to that
 * constructor. toString renders the fields that are set using the GraphQL library's entry
 * formatting.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ServiceNowIncidentOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;

    @NotNull
    private String incidentSysId;

    @NotNull
    private String incidentId;

    private String integrationId;

    /**
     * A primitive, so it is false unless set and can never be missing, unlike the String fields.
     */
    private boolean notification;

    private ServiceNowIncidentDetailsOutput details;

    /**
     * Stored as a plain string; nothing here parses it or checks its format.
     */
    @NotNull
    private String createdAt;

    public ServiceNowIncidentOutput() {
    }

    public ServiceNowIncidentOutput(String id, String incidentSysId, String incidentId, String integrationId, boolean notification, ServiceNowIncidentDetailsOutput details, String createdAt) {
        this.id = id;
        this.incidentSysId = incidentSysId;
        this.incidentId = incidentId;
        this.integrationId = integrationId;
        this.notification = notification;
        this.details = details;
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIncidentSysId() {
        return incidentSysId;
    }

    public void setIncidentSysId(String incidentSysId) {
        this.incidentSysId = incidentSysId;
    }

    public String getIncidentId() {
        return incidentId;
    }

    public void setIncidentId(String incidentId) {
        this.incidentId = incidentId;
    }

    public String getIntegrationId() {
        return integrationId;
    }

    public void setIntegrationId(String integrationId) {
        this.integrationId = integrationId;
    }

    public boolean getNotification() {
        return notification;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }

    public ServiceNowIncidentDetailsOutput getDetails() {
        return details;
    }

    public void setDetails(ServiceNowIncidentDetailsOutput details) {
        this.details = details;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        // Null fields are left out. For example, an object with only id set prints two entries: id
        // and notification. notification is always listed because a boolean cannot be null.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(this.id));
        }
        if (this.incidentSysId != null) {
            joiner.add("incidentSysId: " + GraphQLRequestSerializer.getEntry(this.incidentSysId));
        }
        if (this.incidentId != null) {
            joiner.add("incidentId: " + GraphQLRequestSerializer.getEntry(this.incidentId));
        }
        if (this.integrationId != null) {
            joiner.add("integrationId: " + GraphQLRequestSerializer.getEntry(this.integrationId));
        }
        joiner.add("notification: " + GraphQLRequestSerializer.getEntry(this.notification));
        if (this.details != null) {
            joiner.add("details: " + GraphQLRequestSerializer.getEntry(this.details));
        }
        if (this.createdAt != null) {
            joiner.add("createdAt: " + GraphQLRequestSerializer.getEntry(this.createdAt));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String id;

        private String incidentSysId;

        private String incidentId;

        private String integrationId;

        /**
         * Defaults to false, so build() without setNotification gives notification false.
         */
        private boolean notification;

        private ServiceNowIncidentDetailsOutput details;

        private String createdAt;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setIncidentSysId(String incidentSysId) {
            this.incidentSysId = incidentSysId;
            return this;
        }

        public Builder setIncidentId(String incidentId) {
            this.incidentId = incidentId;
            return this;
        }

        public Builder setIntegrationId(String integrationId) {
            this.integrationId = integrationId;
            return this;
        }

        public Builder setNotification(boolean notification) {
            this.notification = notification;
            return this;
        }

        public Builder setDetails(ServiceNowIncidentDetailsOutput details) {
            this.details = details;
            return this;
        }

        public Builder setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * Passes every gathered value to the full constructor, with null for any value never set.
         * The builder can be reused, and each build() makes a new object from its current values.
         */
        public ServiceNowIncidentOutput build() {
            return new ServiceNowIncidentOutput(id, incidentSysId, incidentId, integrationId, notification, details, createdAt);
        }

    }

}
