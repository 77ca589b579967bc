/*
 * A serializable bean recording one event with an id, a uuid, an event type, an event timestamp, a
 * data string, created and updated times, and a nested SlackMessageDetails message. Values arrive
 * through setters, the eight-argument constructor, or the nested Builder, whose build() passes the
 * fields in declaration order. toString emits only the non-null fields, in that order, each
 * rendered by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SlackEngagement implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    private SlackMessageDetails message;
    /**
     * uuid is a separate field from id. Nothing here derives one from the other or checks the form
     * of uuid.
     */
    @NotNull
    private String uuid;
    private String eventType;
    private String eventTs;
    /**
     * data is kept as a single String, and its content is not parsed here.
     */
    private String data;
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;

    public SlackEngagement() {
    }

    /**
     * Seven of the eight parameters are Strings, so swapping, for instance, createdTime and
     * updatedTime compiles without error. The builder passes them as id, message, uuid, eventType,
     * eventTs, data, createdTime, updatedTime.
     */
    public SlackEngagement(String id, SlackMessageDetails message, String uuid, String eventType, String eventTs, String data, String createdTime, String updatedTime) {
        this.id = id;
        this.message = message;
        this.uuid = uuid;
        this.eventType = eventType;
        this.eventTs = eventTs;
        this.data = data;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SlackMessageDetails getMessage() {
        return message;
    }

    public void setMessage(SlackMessageDetails message) {
        this.message = message;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventTs() {
        return eventTs;
    }

    public void setEventTs(String eventTs) {
        this.eventTs = eventTs;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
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
        // For example, with id, uuid and createdTime set and the rest null, the result has three
        // entries in that order, separated by ", ". With nothing set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (message != null) {
            joiner.add("message: " + GraphQLRequestSerializer.getEntry(message));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (eventType != null) {
            joiner.add("eventType: " + GraphQLRequestSerializer.getEntry(eventType));
        }
        if (eventTs != null) {
            joiner.add("eventTs: " + GraphQLRequestSerializer.getEntry(eventTs));
        }
        if (data != null) {
            joiner.add("data: " + GraphQLRequestSerializer.getEntry(data));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        return joiner.toString();
    }

    public static SlackEngagement.Builder builder() {
        return new SlackEngagement.Builder();
    }

    /**
     * Keeps the same eight fields; each setter returns this so calls chain, and fields never set
     * stay null. Every build() call makes a new instance from the values held at that moment.
     */
    public static class Builder {

        private String id;
        private SlackMessageDetails message;
        private String uuid;
        private String eventType;
        private String eventTs;
        private String data;
        private String createdTime;
        private String updatedTime;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setMessage(SlackMessageDetails message) {
            this.message = message;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setEventTs(String eventTs) {
            this.eventTs = eventTs;
            return this;
        }

        public Builder setData(String data) {
            this.data = data;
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

        public SlackEngagement build() {
            return new SlackEngagement(id, message, uuid, eventType, eventTs, data, createdTime, updatedTime);
        }

    }
}
