/*
 * Holds one audience monitor: its uuid, monitor type, creator id, name, description, an audiences
 * string, a list of NotificationIncidentDailyCount entries and an incident count. Objects are
 * filled through setters, the eight-argument constructor or the Builder, whose build() passes the
 * fields on in declaration order. toString prints the fields in that same order through
 * GraphQLRequestSerializer.getEntry, skipping null references but always including the count.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AudienceMonitor implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String uuid;
    @NotNull
    private String monitorType;
    private String creatorId;
    private String name;
    private String description;
    private String audiences;
    /**
     * The history list is stored by reference from the constructor, setter or Builder, so the
     * caller and this object share it, and getIncidentCountHistory returns that same list.
     */
    private List<NotificationIncidentDailyCount> incidentCountHistory;
    /**
     * incidentCount is a primitive int, so it cannot be null and is 0 when never set; an unset
     * count cannot be told apart from a real zero.
     */
    private int incidentCount;

    public AudienceMonitor() {
    }

    public AudienceMonitor(String uuid, String monitorType, String creatorId, String name, String description, String audiences, List<NotificationIncidentDailyCount> incidentCountHistory, int incidentCount) {
        this.uuid = uuid;
        this.monitorType = monitorType;
        this.creatorId = creatorId;
        this.name = name;
        this.description = description;
        this.audiences = audiences;
        this.incidentCountHistory = incidentCountHistory;
        this.incidentCount = incidentCount;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMonitorType() {
        return monitorType;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAudiences() {
        return audiences;
    }

    public void setAudiences(String audiences) {
        this.audiences = audiences;
    }

    public List<NotificationIncidentDailyCount> getIncidentCountHistory() {
        return incidentCountHistory;
    }

    public void setIncidentCountHistory(List<NotificationIncidentDailyCount> incidentCountHistory) {
        this.incidentCountHistory = incidentCountHistory;
    }

    public int getIncidentCount() {
        return incidentCount;
    }

    public void setIncidentCount(int incidentCount) {
        this.incidentCount = incidentCount;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (monitorType != null) {
            joiner.add("monitorType: " + GraphQLRequestSerializer.getEntry(monitorType));
        }
        if (creatorId != null) {
            joiner.add("creatorId: " + GraphQLRequestSerializer.getEntry(creatorId));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (audiences != null) {
            joiner.add("audiences: " + GraphQLRequestSerializer.getEntry(audiences));
        }
        if (incidentCountHistory != null) {
            joiner.add("incidentCountHistory: " + GraphQLRequestSerializer.getEntry(incidentCountHistory));
        }
        // Unlike the other fields, this one is added without a null check because an int is never
        // null. An otherwise empty monitor therefore prints "{ incidentCount: 0 }" rather than "{
        // }".
        joiner.add("incidentCount: " + GraphQLRequestSerializer.getEntry(incidentCount));
        return joiner.toString();
    }

    public static AudienceMonitor.Builder builder() {
        return new AudienceMonitor.Builder();
    }

    public static class Builder {

        private String uuid;
        private String monitorType;
        private String creatorId;
        private String name;
        private String description;
        private String audiences;
        private List<NotificationIncidentDailyCount> incidentCountHistory;
        /**
         * The builder's count also starts at 0, so build() without setIncidentCount yields a
         * monitor whose count is 0.
         */
        private int incidentCount;

        public Builder() {
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setMonitorType(String monitorType) {
            this.monitorType = monitorType;
            return this;
        }

        public Builder setCreatorId(String creatorId) {
            this.creatorId = creatorId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setAudiences(String audiences) {
            this.audiences = audiences;
            return this;
        }

        public Builder setIncidentCountHistory(List<NotificationIncidentDailyCount> incidentCountHistory) {
            this.incidentCountHistory = incidentCountHistory;
            return this;
        }

        public Builder setIncidentCount(int incidentCount) {
            this.incidentCount = incidentCount;
            return this;
        }

        public AudienceMonitor build() {
            // Arguments follow the constructor's parameter order. Six of them are Strings, so
            // reordering them here would still compile and silently swap values.
            return new AudienceMonitor(uuid, monitorType, creatorId, name, description, audiences, incidentCountHistory, incidentCount);
        }

    }
}
