/*
 * Models one settings record read from a GraphQL response: an identifier, an owning user, a key
 * and value pair, two timestamps and a description. It can be filled through the all-arguments
 * constructor, through the setters, or through the nested Builder, whose build passes its fields
 * straight to that constructor. toString prints the non-null fields in brace form, with each value
 * formatted by GraphQLRequestSerializer.getEntry. The nested user is rendered through that same
 * call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class UserSettings implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The NotNull marks on id, createdTime and updatedTime are Bean Validation constraints that
     * take effect only when a validator runs. Nothing in this class rejects null.
     */
    @NotNull
    private String id;
    private User user;
    private String key;
    private String value;
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    private String description;

    public UserSettings() {
    }

    public UserSettings(String id, User user, String key, String value, String createdTime, String updatedTime, String description) {
        this.id = id;
        this.user = user;
        this.key = key;
        this.value = value;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // With every field null the joiner yields "{  }", which is the prefix plus the suffix.
        // With only key and value set, the output lists key and then value.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (user != null) {
            joiner.add("user: " + GraphQLRequestSerializer.getEntry(user));
        }
        if (key != null) {
            joiner.add("key: " + GraphQLRequestSerializer.getEntry(key));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        return joiner.toString();
    }

    /**
     * Returns a fresh, empty Builder on each call.
     */
    public static UserSettings.Builder builder() {
        return new UserSettings.Builder();
    }

    /**
     * Collects the same seven fields as the outer class. Setters may be called in any order and
     * repeated, and the last value wins. Fields never set stay null in the built object.
     */
    public static class Builder {

        private String id;
        private User user;
        private String key;
        private String value;
        private String createdTime;
        private String updatedTime;
        private String description;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUser(User user) {
            this.user = user;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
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

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Each call creates a new UserSettings from the builder's current values, so one builder
         * can produce several instances. The User reference is passed on as is.
         */
        public UserSettings build() {
            return new UserSettings(id, user, key, value, createdTime, updatedTime, description);
        }

    }
}
