/*
 * Records one reaction to an incident. It holds two identifiers, a reaction type, optional reasons
 * and notes, the users who created and last updated it, and creation and update times kept as
 * strings. The class has setters, a ten-argument constructor and a nested Builder that collects
 * the same ten values and hands them to that constructor in declaration order. toString prints
 * each non-null field through GraphQLRequestSerializer.getEntry in that same order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class IncidentReaction implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    @NotNull
    private String uuid;
    /**
     * The incident, reasons, notes and both users carry no constraint and may be null; toString
     * then leaves them out.
     */
    private Incident incident;
    @NotNull
    private String type;
    /**
     * Stored by reference, so adding to the caller's list after construction also changes this
     * object's reasons.
     */
    private List<String> reasons;
    private String notes;
    private User createdBy;
    private User lastUpdatedBy;
    /**
     * The times are plain strings and are not parsed here. Any ordering or comparison between
     * createdTime and updatedTime has to parse them first, and nothing in this class relates the
     * two values.
     */
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;

    public IncidentReaction() {
    }

    /**
     * Takes ten positional arguments, several of the same type. id, uuid, type, notes, createdTime
     * and updatedTime are all String, and createdBy and lastUpdatedBy are both User, so a swapped
     * pair still compiles. The Builder's named setters avoid that risk.
     */
    public IncidentReaction(String id, String uuid, Incident incident, String type, List<String> reasons, String notes, User createdBy, User lastUpdatedBy, String createdTime, String updatedTime) {
        this.id = id;
        this.uuid = uuid;
        this.incident = incident;
        this.type = type;
        this.reasons = reasons;
        this.notes = notes;
        this.createdBy = createdBy;
        this.lastUpdatedBy = lastUpdatedBy;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Incident getIncident() {
        return incident;
    }

    public void setIncident(Incident incident) {
        this.incident = incident;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getReasons() {
        return reasons;
    }

    public void setReasons(List<String> reasons) {
        this.reasons = reasons;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public User getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(User lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    @Override
    public String toString() {
        // For a reaction with only id, type and createdTime set, the output is "{ id: ..., type:
        // ..., createdTime: ... }". The order follows the fields, not the order in which the
        // setters were called.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (incident != null) {
            joiner.add("incident: " + GraphQLRequestSerializer.getEntry(incident));
        }
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        // An empty reasons list is not null, so it is printed, while a null list is left out.
        if (reasons != null) {
            joiner.add("reasons: " + GraphQLRequestSerializer.getEntry(reasons));
        }
        if (notes != null) {
            joiner.add("notes: " + GraphQLRequestSerializer.getEntry(notes));
        }
        if (createdBy != null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        if (lastUpdatedBy != null) {
            joiner.add("lastUpdatedBy: " + GraphQLRequestSerializer.getEntry(lastUpdatedBy));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        return joiner.toString();
    }

    public static IncidentReaction.Builder builder() {
        return new IncidentReaction.Builder();
    }

    public static class Builder {

        private String id;
        private String uuid;
        private Incident incident;
        private String type;
        private List<String> reasons;
        private String notes;
        private User createdBy;
        private User lastUpdatedBy;
        private String createdTime;
        private String updatedTime;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setIncident(Incident incident) {
            this.incident = incident;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setReasons(List<String> reasons) {
            this.reasons = reasons;
            return this;
        }

        public Builder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setLastUpdatedBy(User lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }

        public IncidentReaction build() {
            return new IncidentReaction(id, uuid, incident, type, reasons, notes, createdBy, lastUpdatedBy, createdTime, updatedTime);
        }

    }
}
