/*
 * Describes a ticket as a serializable value: its identifiers and URL, the incident and
 * integration it relates to, the creating User, a creation time held as a String, and a list of
 * JiraTicketDetailsOutput entries. It is filled through setters, the eight-argument constructor or
 * the chained Builder, whose build() forwards every field to that constructor in declaration
 * order. toString emits only the non-null fields, in the same order, each rendered by
 * GraphQLRequestSerializer.getEntry. Nested objects and the list are stored by reference
 * throughout.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class JiraTicketOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ticketId;
    private String ticketUrl;
    private String ticketKey;
    /**
     * Only a validation annotation; the constructors, setters and build() all accept null, so the
     * constraint applies only where a validator is run.
     */
    @NotNull
    private String incidentId;
    private String integrationId;
    private User createdBy;
    /**
     * Kept as an unparsed String, so no date format is checked or normalised here.
     */
    private String createdAt;
    /**
     * Stored by reference; changing the list after construction changes what this object and its
     * toString report.
     */
    private List<JiraTicketDetailsOutput> details;

    public JiraTicketOutput() {
    }

    /**
     * Five adjacent String parameters come before createdBy, so a reordering at a call site still
     * compiles; build() relies on this exact order.
     */
    public JiraTicketOutput(String ticketId, String ticketUrl, String ticketKey, String incidentId, String integrationId, User createdBy, String createdAt, List<JiraTicketDetailsOutput> details) {
        this.ticketId = ticketId;
        this.ticketUrl = ticketUrl;
        this.ticketKey = ticketKey;
        this.incidentId = incidentId;
        this.integrationId = integrationId;
        this.createdBy = createdBy;
        this.createdAt = createdAt;
        this.details = details;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketUrl() {
        return ticketUrl;
    }

    public void setTicketUrl(String ticketUrl) {
        this.ticketUrl = ticketUrl;
    }

    public String getTicketKey() {
        return ticketKey;
    }

    public void setTicketKey(String ticketKey) {
        this.ticketKey = ticketKey;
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

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public List<JiraTicketDetailsOutput> getDetails() {
        return details;
    }

    public void setDetails(List<JiraTicketDetailsOutput> details) {
        this.details = details;
    }

    @Override
    public String toString() {
        // Entries appear in declaration order; with every field null the result is only the prefix
        // and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (ticketId != null) {
            joiner.add("ticketId: " + GraphQLRequestSerializer.getEntry(ticketId));
        }
        if (ticketUrl != null) {
            joiner.add("ticketUrl: " + GraphQLRequestSerializer.getEntry(ticketUrl));
        }
        if (ticketKey != null) {
            joiner.add("ticketKey: " + GraphQLRequestSerializer.getEntry(ticketKey));
        }
        // Example: an object with only incidentId and createdAt set prints those two entries,
        // incidentId first, separated by ", ".
        if (incidentId != null) {
            joiner.add("incidentId: " + GraphQLRequestSerializer.getEntry(incidentId));
        }
        if (integrationId != null) {
            joiner.add("integrationId: " + GraphQLRequestSerializer.getEntry(integrationId));
        }
        if (createdBy != null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        if (createdAt != null) {
            joiner.add("createdAt: " + GraphQLRequestSerializer.getEntry(createdAt));
        }
        // An empty details list is still non-null and is printed; only a null list is omitted.
        if (details != null) {
            joiner.add("details: " + GraphQLRequestSerializer.getEntry(details));
        }
        return joiner.toString();
    }

    /**
     * Returns a new, empty Builder each time, so callers never share builder state through this
     * method.
     */
    public static JiraTicketOutput.Builder builder() {
        return new JiraTicketOutput.Builder();
    }

    /**
     * A mutable chained builder: each setter overwrites its field and returns the same instance,
     * and fields that are never set build as null.
     */
    public static class Builder {

        private String ticketId;
        private String ticketUrl;
        private String ticketKey;
        private String incidentId;
        private String integrationId;
        private User createdBy;
        private String createdAt;
        private List<JiraTicketDetailsOutput> details;

        public Builder() {
        }

        public Builder setTicketId(String ticketId) {
            this.ticketId = ticketId;
            return this;
        }

        public Builder setTicketUrl(String ticketUrl) {
            this.ticketUrl = ticketUrl;
            return this;
        }

        public Builder setTicketKey(String ticketKey) {
            this.ticketKey = ticketKey;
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

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setDetails(List<JiraTicketDetailsOutput> details) {
            this.details = details;
            return this;
        }

        /**
         * Can be called repeatedly; each call makes a new object, though every object built shares
         * the builder's current createdBy and details references.
         */
        public JiraTicketOutput build() {
            return new JiraTicketOutput(ticketId, ticketUrl, ticketKey, incidentId, integrationId, createdBy, createdAt, details);
        }

    }
}
