/*
 * Holds one incident comment entry of an event timeline as plain strings: who made the change
 * (email, name and two ids), when, the event it belongs to, and the comment text. It can be made
 * by the all-arguments constructor, by the no-argument constructor plus setters, or through the
 * nested Builder. The Builder's build passes its values to the all-arguments constructor. The
 * overridden getters serve the timeline interfaces the class implements, and toString prints only
 * the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * EventDataIncidentCommentTimeline
 */
public class EventDataIncidentCommentTimeline implements Serializable, TimeLineEvent, IEventDataBaseTimeline {

    /**
     * Kept fixed so Java serialization still accepts earlier serialized instances while the class
     * shape stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * EventDataIncidentCommentTimeline.updatedByEmail
     */
    private String updatedByEmail;
    /**
     * EventDataIncidentCommentTimeline.updatedByName
     */
    private String updatedByName;
    /**
     * Like the other fields, these two are plain strings with no checks; null means not set, and
     * toString leaves such fields out.
     */
    private String updatedByCognitoId;
    private String updatedById;
    /**
     * EventDataIncidentCommentTimeline.updatedAt
     */
    private String updatedAt;
    /**
     * EventDataIncidentCommentTimeline.eventUuid
     */
    private String eventUuid;
    /**
     * EventDataIncidentCommentTimeline.comment
     */
    private String comment;

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public EventDataIncidentCommentTimeline() {
    }

    /**
     * All seven parameters are strings, so the compiler cannot catch two swapped arguments. The
     * Builder sets each value by name instead.
     */
    public EventDataIncidentCommentTimeline(String updatedByEmail, String updatedByName, String updatedByCognitoId,
            String updatedById, String updatedAt, String eventUuid, String comment) {
        this.updatedByEmail = updatedByEmail;
        this.updatedByName = updatedByName;
        this.updatedByCognitoId = updatedByCognitoId;
        this.updatedById = updatedById;
        this.updatedAt = updatedAt;
        this.eventUuid = eventUuid;
        this.comment = comment;
    }

    /**
     * Implements an interface getter and returns the value exactly as stored, possibly null.
     */
    @Override
    public String getUpdatedByEmail() {
        return updatedByEmail;
    }

    public void setUpdatedByEmail(String updatedByEmail) {
        this.updatedByEmail = updatedByEmail;
    }

    @Override
    public String getUpdatedByName() {
        return updatedByName;
    }

    public void setUpdatedByName(String updatedByName) {
        this.updatedByName = updatedByName;
    }

    @Override
    public String getUpdatedByCognitoId() {
        return updatedByCognitoId;
    }

    public void setUpdatedByCognitoId(String updatedByCognitoId) {
        this.updatedByCognitoId = updatedByCognitoId;
    }

    @Override
    public String getUpdatedById() {
        return updatedById;
    }

    public void setUpdatedById(String updatedById) {
        this.updatedById = updatedById;
    }

    @Override
    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String getEventUuid() {
        return eventUuid;
    }

    public void setEventUuid(String eventUuid) {
        this.eventUuid = eventUuid;
    }

    /**
     * Returns the comment text as stored, or null if it was never set.
     */
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public String toString() {
        // The prefix and suffix put braces around the list. With every field null, the result is
        // "{  }": the prefix and suffix with nothing between them.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is added only when non-null, in declaration order, with its value rendered by
        // GraphQLRequestSerializer.getEntry. If only eventUuid and comment are set, the output has
        // just those two entries, joined by ", ".
        java.util.Optional.ofNullable(this.updatedByEmail).ifPresent(updatedByEmail -> joiner
                .add("updatedByEmail: " + GraphQLRequestSerializer.getEntry(updatedByEmail)));
        java.util.Optional.ofNullable(this.updatedByName).ifPresent(
                updatedByName -> joiner.add("updatedByName: " + GraphQLRequestSerializer.getEntry(updatedByName)));
        java.util.Optional.ofNullable(this.updatedByCognitoId).ifPresent(updatedByCognitoId -> joiner
                .add("updatedByCognitoId: " + GraphQLRequestSerializer.getEntry(updatedByCognitoId)));
        java.util.Optional.ofNullable(this.updatedById)
                .ifPresent(updatedById -> joiner.add("updatedById: " + GraphQLRequestSerializer.getEntry(updatedById)));
        java.util.Optional.ofNullable(this.updatedAt)
                .ifPresent(updatedAt -> joiner.add("updatedAt: " + GraphQLRequestSerializer.getEntry(updatedAt)));
        java.util.Optional.ofNullable(this.eventUuid)
                .ifPresent(eventUuid -> joiner.add("eventUuid: " + GraphQLRequestSerializer.getEntry(eventUuid)));
        java.util.Optional.ofNullable(this.comment)
                .ifPresent(comment -> joiner.add("comment: " + GraphQLRequestSerializer.getEntry(comment)));
        return joiner.toString();
    }

    /**
     * Starts a new Builder with every value null.
     */
    public static EventDataIncidentCommentTimeline.Builder builder() {
        return new EventDataIncidentCommentTimeline.Builder();
    }

    /**
     * Collects the same seven values by name. Each setter returns the builder so calls chain, and
     * setting a value twice keeps the last one.
     */
    public static class Builder {

        private String updatedByEmail;
        private String updatedByName;
        private String updatedByCognitoId;
        private String updatedById;
        private String updatedAt;
        private String eventUuid;
        private String comment;

        public Builder setUpdatedByEmail(String updatedByEmail) {
            this.updatedByEmail = updatedByEmail;
            return this;
        }

        public Builder setUpdatedByName(String updatedByName) {
            this.updatedByName = updatedByName;
            return this;
        }

        public Builder setUpdatedByCognitoId(String updatedByCognitoId) {
            this.updatedByCognitoId = updatedByCognitoId;
            return this;
        }

        public Builder setUpdatedById(String updatedById) {
            this.updatedById = updatedById;
            return this;
        }

        public Builder setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder setEventUuid(String eventUuid) {
            this.eventUuid = eventUuid;
            return this;
        }

        public Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * Each call makes a new instance from the values held at that moment, so one builder can
         * produce several objects. Values never set stay null.
         */
        public EventDataIncidentCommentTimeline build() {
            return new EventDataIncidentCommentTimeline(updatedByEmail, updatedByName, updatedByCognitoId, updatedById,
                    updatedAt, eventUuid, comment);
        }

    }

}
