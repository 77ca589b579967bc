/*
 * Holds one incident reaction-change timeline event as a mutable object whose fields all start as
 * null. It can be filled through the no-argument constructor and setters, or through the nested
 * Builder, whose build() passes its fields by position to the all-arguments constructor. The six
 * getters for the updater and event fields carry @Override, so they implement methods declared by
 * the implemented interfaces. The type, oldType, reasons and comment fields belong only to this
 * event. toString renders only the non-null fields as brace-wrapped "name: value" pairs, with each
 * value formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * Incident reaction change event.
 */
public class EventDataIncidentReactionUpdateTimeline implements Serializable, TimeLineEvent, IEventDataBaseTimeline {

    /**
     * Declared explicitly so Java does not derive the version identifier from the class shape,
     * which would shift whenever members are edited and stop older serialized instances from being
     * read back.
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
     * Incident new reaction type.
     */
    private String type;

    /**
     * Incident old reaction type.
     */
    private String oldType;

    /**
     * Incident reactions list.
     */
    private List<String> reasons;

    /**
     * Incident reaction comment.
     */
    private String comment;

    /**
     * Leaves every field null until the matching setter is called.
     */
    public EventDataIncidentReactionUpdateTimeline() {
    }

    /**
     * Parameter order must match the call in Builder.build(). Nine of the ten parameters are
     * Strings, so a swapped argument still compiles and silently puts values in the wrong fields.
     */
    public EventDataIncidentReactionUpdateTimeline(String updatedByEmail, String updatedByName, String updatedByCognitoId, String updatedById, String updatedAt, String eventUuid, String type, String oldType, List<String> reasons, String comment) {
        this.updatedByEmail = updatedByEmail;
        this.updatedByName = updatedByName;
        this.updatedByCognitoId = updatedByCognitoId;
        this.updatedById = updatedById;
        this.updatedAt = updatedAt;
        this.eventUuid = eventUuid;
        this.type = type;
        this.oldType = oldType;
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show through getReasons().
        this.reasons = reasons;
        this.comment = comment;
    }

    // Getters

    @Override
    public String getUpdatedByEmail() {
        // Returns the stored value unchanged, possibly null. This getter and the next five are
        // declared by an implemented interface, as @Override shows.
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

    public String getType() {
        return this.type;
    }

    public String getOldType() {
        return this.oldType;
    }

    /**
     * Returns the internal list reference, so a caller that mutates it changes this event's state.
     * Returns null when the list was never set.
     */
    public List<String> getReasons() {
        return this.reasons;
    }

    public String getComment() {
        return this.comment;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setOldType(String oldType) {
        this.oldType = oldType;
    }

    public void setReasons(List<String> reasons) {
        this.reasons = reasons;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Walks the fields in declaration order and adds one entry per non-null field, so a null field
     * is left out instead of printed as null.
     */
    @Override
    public String toString() {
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
        if (type != null)
            sj.add("type: " +  GraphQLRequestSerializer.getEntry(type));
        if (oldType != null)
            sj.add("oldType: " +  GraphQLRequestSerializer.getEntry(oldType));
        // Only null is filtered, so an empty list still produces a "reasons:" entry, with the
        // whole list handed to getEntry for formatting.
        if (reasons != null)
            sj.add("reasons: " +  GraphQLRequestSerializer.getEntry(reasons));
        if (comment != null)
            sj.add("comment: " +  GraphQLRequestSerializer.getEntry(comment));

        // With no entries added, StringJoiner returns the prefix plus the suffix, so an event with
        // every field null prints "{  }".
        return sj.toString();
    }

    /**
     * Each call returns a fresh Builder whose fields are all null.
     */
    public static org.garvora.collectors.montecarlo.graphql.EventDataIncidentReactionUpdateTimeline.Builder builder() {
        return new org.garvora.collectors.montecarlo.graphql.EventDataIncidentReactionUpdateTimeline.Builder();
    }

    /**
     * Collects values in its own fields and creates nothing until build() runs. Each setter
     * returns the builder for chaining, and calling the same setter again overwrites the earlier
     * value.
     */
    public static class Builder {

        private String updatedByEmail;
        private String updatedByName;
        private String updatedByCognitoId;
        private String updatedById;
        private String updatedAt;
        private String eventUuid;
        private String type;
        private String oldType;
        /**
         * Kept by reference, so every event built from this builder receives the same list object.
         */
        private List<String> reasons;
        private String comment;

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentReactionUpdateTimeline.Builder setUpdatedByEmail(String updatedByEmail) {
            this.updatedByEmail = updatedByEmail;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentReactionUpdateTimeline.Builder setUpdatedByName(String updatedByName) {
            this.updatedByName = updatedByName;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentReactionUpdateTimeline.Builder setUpdatedByCognitoId(String updatedByCognitoId) {
            this.updatedByCognitoId = updatedByCognitoId;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentReactionUpdateTimeline.Builder setUpdatedById(String updatedById) {
            this.updatedById = updatedById;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentReactionUpdateTimeline.Builder setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentReactionUpdateTimeline.Builder setEventUuid(String eventUuid) {
            this.eventUuid = eventUuid;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentReactionUpdateTimeline.Builder setType(String type) {
            this.type = type;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentReactionUpdateTimeline.Builder setOldType(String oldType) {
            this.oldType = oldType;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentReactionUpdateTimeline.Builder setReasons(List<String> reasons) {
            this.reasons = reasons;
            return this;
        }


        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentReactionUpdateTimeline.Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * Can be called more than once, and each call creates a new event from the builder's
         * current values. Unset fields stay null, and no field is checked for presence.
         */
        public org.garvora.collectors.montecarlo.graphql.EventDataIncidentReactionUpdateTimeline build() {
            return new org.garvora.collectors.montecarlo.graphql.EventDataIncidentReactionUpdateTimeline(updatedByEmail, updatedByName, updatedByCognitoId, updatedById, updatedAt, eventUuid, type, oldType, reasons, comment);
        }

    }

}
