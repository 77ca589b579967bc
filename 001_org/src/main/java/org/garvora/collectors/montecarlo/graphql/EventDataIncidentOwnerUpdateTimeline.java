/*
 * Holds one owner change entry of an event timeline as plain strings: who made the change (email,
 * name and two ids), when, the event it belongs to, and the new and previous owner. It can be made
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
 * EventDataIncidentOwnerUpdateTimeline
 */
public class EventDataIncidentOwnerUpdateTimeline implements Serializable, TimeLineEvent, IEventDataBaseTimeline {

    /**
     * Kept fixed so Java serialization still accepts earlier serialized instances while the class
     * shape stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * EventDataIncidentOwnerUpdateTimeline.updatedByEmail
     */
    private String updatedByEmail;
    /**
     * EventDataIncidentOwnerUpdateTimeline.updatedByName
     */
    private String updatedByName;
    /**
     * Like the other fields, these two are plain strings with no checks; null means not set, and
     * toString leaves such fields out.
     */
    private String updatedByCognitoId;
    private String updatedById;
    /**
     * EventDataIncidentOwnerUpdateTimeline.updatedAt
     */
    private String updatedAt;
    /**
     * EventDataIncidentOwnerUpdateTimeline.eventUuid
     */
    private String eventUuid;
    /**
     * EventDataIncidentOwnerUpdateTimeline.owner
     */
    private String owner;
    /**
     * EventDataIncidentOwnerUpdateTimeline.oldOwner
     */
    private String oldOwner;

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public EventDataIncidentOwnerUpdateTimeline() {
    }

    /**
     * All eight parameters are strings, and owner comes before oldOwner. The compiler cannot catch
     * the two being swapped; the Builder sets each value by name instead.
     */
    public EventDataIncidentOwnerUpdateTimeline(String updatedByEmail, String updatedByName, String updatedByCognitoId,
            String updatedById, String updatedAt, String eventUuid, String owner, String oldOwner) {
        this.updatedByEmail = updatedByEmail;
        this.updatedByName = updatedByName;
        this.updatedByCognitoId = updatedByCognitoId;
        this.updatedById = updatedById;
        this.updatedAt = updatedAt;
        this.eventUuid = eventUuid;
        this.owner = owner;
        this.oldOwner = oldOwner;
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
     * Returns the owner after the change, as stored; nothing here checks it against oldOwner.
     */
    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * Returns the owner before the change; null if it was never set.
     */
    public String getOldOwner() {
        return oldOwner;
    }

    public void setOldOwner(String oldOwner) {
        this.oldOwner = oldOwner;
    }

    @Override
    public String toString() {
        // With every field null, the result is "{  }": the prefix and suffix with nothing between
        // them.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is added only when non-null, in declaration order, with its value rendered by
        // GraphQLRequestSerializer.getEntry.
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
        // owner is printed before oldOwner, following field order. An entry with only owner set
        // shows no oldOwner key at all rather than a null.
        java.util.Optional.ofNullable(this.owner)
                .ifPresent(owner -> joiner.add("owner: " + GraphQLRequestSerializer.getEntry(owner)));
        java.util.Optional.ofNullable(this.oldOwner)
                .ifPresent(oldOwner -> joiner.add("oldOwner: " + GraphQLRequestSerializer.getEntry(oldOwner)));
        return joiner.toString();
    }

    /**
     * Starts a new Builder with every value null.
     */
    public static EventDataIncidentOwnerUpdateTimeline.Builder builder() {
        return new EventDataIncidentOwnerUpdateTimeline.Builder();
    }

    /**
     * Collects the same eight values by name. Each setter returns the builder so calls chain, and
     * setting a value twice keeps the last one.
     */
    public static class Builder {

        private String updatedByEmail;
        private String updatedByName;
        private String updatedByCognitoId;
        private String updatedById;
        private String updatedAt;
        private String eventUuid;
        private String owner;
        private String oldOwner;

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

        public Builder setOwner(String owner) {
            this.owner = owner;
            return this;
        }

        /**
         * Sets the previous owner; build passes it as the last constructor argument.
         */
        public Builder setOldOwner(String oldOwner) {
            this.oldOwner = oldOwner;
            return this;
        }

        /**
         * Each call makes a new instance from the values held at that moment, so one builder can
         * produce several objects. Values never set stay null.
         */
        public EventDataIncidentOwnerUpdateTimeline build() {
            return new EventDataIncidentOwnerUpdateTimeline(updatedByEmail, updatedByName, updatedByCognitoId,
                    updatedById, updatedAt, eventUuid, owner, oldOwner);
        }

    }

}
