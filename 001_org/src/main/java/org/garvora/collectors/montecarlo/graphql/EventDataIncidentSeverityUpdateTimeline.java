/*
 * Holds one incident severity-change timeline event, recording the new and previous severity along
 * with who made the change, when, and the event's identifier. Instances are filled either through
 * the no-argument constructor and setters or through the nested Builder, whose build() forwards
 * its eight fields by position to the all-arguments constructor. Getters marked @Override
 * implement methods declared by the implemented interfaces, and toString lists only the fields
 * that are not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Incident severity change event.
 */
public class EventDataIncidentSeverityUpdateTimeline implements Serializable, TimeLineEvent, IEventDataBaseTimeline {

    /**
     * Kept explicit so editing members does not change the serialization version that Java would
     * otherwise compute, which would make previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Incident event user email.
     */
    private String updatedByEmail;

    /**
     * Incident event user name.
     */
    private String updatedByName;

    /**
     * Incident event user CognitoId.
     */
    private String updatedByCognitoId;

    /**
     * Incident event user id.
     */
    private String updatedById;

    /**
     * Incident event user change time.
     */
    private String updatedAt;

    /**
     * Incident event uuid.
     */
    private String eventUuid;

    /**
     * Incident new severity.
     */
    private String severity;

    /**
     * Incident old severity.
     */
    private String oldSeverity;

    /**
     * Creates an event with all eight fields null, to be populated through the setters.
     */
    public EventDataIncidentSeverityUpdateTimeline() {
    }

    /**
     * Every parameter is a String, so the compiler cannot catch arguments passed out of order. The
     * sequence here must stay identical to the one used in Builder.build().
     */
    public EventDataIncidentSeverityUpdateTimeline(String updatedByEmail, String updatedByName, String updatedByCognitoId, String updatedById, String updatedAt, String eventUuid, String severity, String oldSeverity) {
        this.updatedByEmail = updatedByEmail;
        this.updatedByName = updatedByName;
        this.updatedByCognitoId = updatedByCognitoId;
        this.updatedById = updatedById;
        this.updatedAt = updatedAt;
        this.eventUuid = eventUuid;
        // Severity values are stored exactly as given, with no check that the new value differs
        // from oldSeverity or that either one is non-null.
        this.severity = severity;
        this.oldSeverity = oldSeverity;
    }

    // Getters

    @Override
    public String getUpdatedByEmail() {
        // May return null. This getter and the five after it are declared by an implemented
        // interface, which lets those fields be read through the interface type.
        return this.updatedByEmail;
    }

    @Override
    public String getUpdatedByName() {
        return this.updatedByName;
    }

    @Override
    public String getUpdatedByCognitoId() {
        return this.updatedByCognitoId;
    }

    @Override
    public String getUpdatedById() {
        return this.updatedById;
    }

    @Override
    public String getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public String getEventUuid() {
        return this.eventUuid;
    }

    /**
     * Returns the new severity. Unlike the six getters above, it is declared only on this class.
     */
    public String getSeverity() {
        return this.severity;
    }

    public String getOldSeverity() {
        return this.oldSeverity;
    }

    // Setters

    public void setUpdatedByEmail(String updatedByEmail) {
        this.updatedByEmail = updatedByEmail;
    }

    public void setUpdatedByName(String updatedByName) {
        this.updatedByName = updatedByName;
    }

    public void setUpdatedByCognitoId(String updatedByCognitoId) {
        this.updatedByCognitoId = updatedByCognitoId;
    }

    public void setUpdatedById(String updatedById) {
        this.updatedById = updatedById;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setEventUuid(String eventUuid) {
        this.eventUuid = eventUuid;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public void setOldSeverity(String oldSeverity) {
        this.oldSeverity = oldSeverity;
    }

    /**
     * Appends a "name: value" entry for each non-null field in declaration order, formatting every
     * value with GraphQLRequestSerializer.getEntry.
     */
    @Override
    public String toString() {
        // An empty joiner yields its prefix and suffix alone, so an event with every field null
        // renders as "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (updatedByEmail != null)
            sj.add("updatedByEmail: " +  GraphQLRequestSerializer.getEntry(updatedByEmail));
        if (updatedByName != null)
            sj.add("updatedByName: " +  GraphQLRequestSerializer.getEntry(updatedByName));
        if (updatedByCognitoId != null)
            sj.add("updatedByCognitoId: " +  GraphQLRequestSerializer.getEntry(updatedByCognitoId));
        if (updatedById != null)
            sj.add("updatedById: " +  GraphQLRequestSerializer.getEntry(updatedById));
        if (updatedAt != null)
            sj.add("updatedAt: " +  GraphQLRequestSerializer.getEntry(updatedAt));
        if (eventUuid != null)
            sj.add("eventUuid: " +  GraphQLRequestSerializer.getEntry(eventUuid));
        // Because of the null checks, an event that has only severity and oldSeverity set produces
        // exactly two entries.
        if (severity != null)
            sj.add("severity: " +  GraphQLRequestSerializer.getEntry(severity));
        if (oldSeverity != null)
            sj.add("oldSeverity: " +  GraphQLRequestSerializer.getEntry(oldSeverity));

        // Entries are separated by ", " and wrapped in "{ " and " }", so any non-empty result
        // starts with "{ " and ends with " }".
        return sj.toString();
    }

    /**
     * Returns a new Builder with nothing set, so separate calls never share state.
     */
    public static org.garvora.collectors.montecarlo.graphql.EventDataIncidentSeverityUpdateTimeline.Builder builder() {
        return new org.garvora.collectors.montecarlo.graphql.EventDataIncidentSeverityUpdateTimeline.Builder();
    }

    /**
     * Gathers values without validation and returns itself from each setter so calls can be
     * chained. A later call to a setter replaces the earlier value.
     */
    public static class Builder {

        private String updatedByEmail;
        private String updatedByName;
        private String updatedByCognitoId;
        private String updatedById;
        private String updatedAt;
        private String eventUuid;
        private String severity;
        private String oldSeverity;

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentSeverityUpdateTimeline.Builder setUpdatedByEmail(String updatedByEmail) {
            this.updatedByEmail = updatedByEmail;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentSeverityUpdateTimeline.Builder setUpdatedByName(String updatedByName) {
            this.updatedByName = updatedByName;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentSeverityUpdateTimeline.Builder setUpdatedByCognitoId(String updatedByCognitoId) {
            this.updatedByCognitoId = updatedByCognitoId;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentSeverityUpdateTimeline.Builder setUpdatedById(String updatedById) {
            this.updatedById = updatedById;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentSeverityUpdateTimeline.Builder setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentSeverityUpdateTimeline.Builder setEventUuid(String eventUuid) {
            this.eventUuid = eventUuid;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentSeverityUpdateTimeline.Builder setSeverity(String severity) {
            this.severity = severity;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentSeverityUpdateTimeline.Builder setOldSeverity(String oldSeverity) {
            this.oldSeverity = oldSeverity;
            return this;
        }

        /**
         * Each call creates a new event from whatever the builder holds at that moment, leaving
         * unset fields null.
         */
        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentSeverityUpdateTimeline build() {
            return new org.garvora.collectors.montecarlo.graphql.EventDataIncidentSeverityUpdateTimeline(updatedByEmail, updatedByName, updatedByCognitoId, updatedById, updatedAt, eventUuid, severity, oldSeverity);
        }

    }

}
