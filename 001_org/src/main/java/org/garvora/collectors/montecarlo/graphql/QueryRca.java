/*
 * Collects six values for one record: a tableMcon string, a group id, a timestamp, a type, a
 * FieldDistRcaResult and an eventUuid string. They arrive through setters, the six-argument
 * constructor or the chaining Builder, whose build() passes them in declaration order. toString
 * follows that order and includes only non-null fields, so the nested result object is printed
 * only when it has been set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryRca implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tableMcon;
    private String groupId;
    private String timestamp;
    @NotNull
    private String type;
    /**
     * rcaData is a nested object stored by reference, so changes made to it later are seen by
     * getRcaData and toString.
     */
    private FieldDistRcaResult rcaData;
    private String eventUuid;

    public QueryRca() {
    }

    /**
     * Five of the six parameters are strings, so their order matters: passing groupId and
     * timestamp swapped compiles but stores each in the other's field.
     */
    public QueryRca(String tableMcon, String groupId, String timestamp, String type, FieldDistRcaResult rcaData, String eventUuid) {
        this.tableMcon = tableMcon;
        this.groupId = groupId;
        this.timestamp = timestamp;
        this.type = type;
        this.rcaData = rcaData;
        this.eventUuid = eventUuid;
    }

    public String getTableMcon() {
        return tableMcon;
    }

    public void setTableMcon(String tableMcon) {
        this.tableMcon = tableMcon;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public FieldDistRcaResult getRcaData() {
        return rcaData;
    }

    public void setRcaData(FieldDistRcaResult rcaData) {
        this.rcaData = rcaData;
    }

    public String getEventUuid() {
        return eventUuid;
    }

    public void setEventUuid(String eventUuid) {
        this.eventUuid = eventUuid;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (tableMcon != null) {
            joiner.add("tableMcon: " + GraphQLRequestSerializer.getEntry(tableMcon));
        }
        if (groupId != null) {
            joiner.add("groupId: " + GraphQLRequestSerializer.getEntry(groupId));
        }
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        // The nested FieldDistRcaResult is passed whole to GraphQLRequestSerializer.getEntry, so
        // its printed form comes from that call rather than from this method.
        if (rcaData != null) {
            joiner.add("rcaData: " + GraphQLRequestSerializer.getEntry(rcaData));
        }
        if (eventUuid != null) {
            joiner.add("eventUuid: " + GraphQLRequestSerializer.getEntry(eventUuid));
        }
        return joiner.toString();
    }

    public static QueryRca.Builder builder() {
        return new QueryRca.Builder();
    }

    /**
     * The Builder keeps its own six fields, all null until set, so any field left unset is null in
     * the built object.
     */
    public static class Builder {

        private String tableMcon;
        private String groupId;
        private String timestamp;
        private String type;
        private FieldDistRcaResult rcaData;
        private String eventUuid;

        public Builder() {
        }

        public Builder setTableMcon(String tableMcon) {
            this.tableMcon = tableMcon;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setRcaData(FieldDistRcaResult rcaData) {
            this.rcaData = rcaData;
            return this;
        }

        public Builder setEventUuid(String eventUuid) {
            this.eventUuid = eventUuid;
            return this;
        }

        /**
         * The argument order here mirrors the constructor: tableMcon, groupId, timestamp, type,
         * rcaData, eventUuid.
         */
        public QueryRca build() {
            return new QueryRca(tableMcon, groupId, timestamp, type, rcaData, eventUuid);
        }

    }
}
