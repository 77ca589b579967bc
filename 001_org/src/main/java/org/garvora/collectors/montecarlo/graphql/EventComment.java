/*
 * Holds one comment on an Event as a plain serializable value, with its user, text, and creation
 * and update timestamps kept as strings. It can be made three ways: the no-argument constructor
 * plus setters, the all-argument constructor, or the nested Builder, whose build() passes every
 * collected field to that constructor. toString renders the fields in a brace-wrapped "name:
 * value" form through GraphQLRequestSerializer.getEntry and skips null references.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class EventComment implements Serializable {

    /**
     * An explicit serial version stops Java serialization from deriving one from the class shape,
     * so keep it unchanged if old serialized forms must still load.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    @NotNull
    private Event event;
    private User user;
    @NotNull
    private String uuid;
    private String text;
    @NotNull
    private String createdOn;
    private String updatedOn;
    /**
     * Primitive, so it defaults to false and is never null, which is why toString always prints
     * it.
     */
    private boolean isDeleted;

    public EventComment() {
    }

    /**
     * Assigns the arguments as given, with no copying or checking; event and user stay shared by
     * reference with the caller.
     */
    public EventComment(String id, Event event, User user, String uuid, String text, String createdOn, String updatedOn, boolean isDeleted) {
        this.id = id;
        this.event = event;
        this.user = user;
        this.uuid = uuid;
        this.text = text;
        this.createdOn = createdOn;
        this.updatedOn = updatedOn;
        this.isDeleted = isDeleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public String toString() {
        // Entries are joined with ", " inside "{ " and " }", and a null reference field adds
        // nothing, so a comment with only id set prints as { id: <entry>, isDeleted: <entry> }
        // with isDeleted false.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (event != null) {
            joiner.add("event: " + GraphQLRequestSerializer.getEntry(event));
        }
        if (user != null) {
            joiner.add("user: " + GraphQLRequestSerializer.getEntry(user));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (text != null) {
            joiner.add("text: " + GraphQLRequestSerializer.getEntry(text));
        }
        if (createdOn != null) {
            joiner.add("createdOn: " + GraphQLRequestSerializer.getEntry(createdOn));
        }
        if (updatedOn != null) {
            joiner.add("updatedOn: " + GraphQLRequestSerializer.getEntry(updatedOn));
        }
        // No null check here because isDeleted is a primitive boolean.
        joiner.add("isDeleted: " + GraphQLRequestSerializer.getEntry(isDeleted));
        return joiner.toString();
    }

    public static EventComment.Builder builder() {
        return new EventComment.Builder();
    }

    public static class Builder {

        private String id;
        private Event event;
        private User user;
        private String uuid;
        private String text;
        private String createdOn;
        private String updatedOn;
        private boolean isDeleted;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setEvent(Event event) {
            this.event = event;
            return this;
        }

        public Builder setUser(User user) {
            this.user = user;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
            return this;
        }

        public Builder setUpdatedOn(String updatedOn) {
            this.updatedOn = updatedOn;
            return this;
        }

        public Builder setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        /**
         * Each call creates a new EventComment from the current builder state, so one builder can
         * produce several instances sharing the same Event and User.
         */
        public EventComment build() {
            return new EventComment(id, event, user, uuid, text, createdOn, updatedOn, isDeleted);
        }

    }
}
