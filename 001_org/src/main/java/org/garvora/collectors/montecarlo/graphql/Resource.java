/*
 * Holds one resource record as a serializable value object with eleven fields, a getter and setter
 * per field, a chainable Builder, and a toString that lists the fields that are set. An instance
 * can be filled in two ways: the no-argument constructor followed by setters, or Builder, whose
 * build() passes every collected value to the all-arguments constructor in declaration order.
 * Nested Account, User and CollectionBlockConnection values are held by reference and are not
 * copied. No method here checks the @NotNull fields, so a built or deserialized object can still
 * carry nulls in them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Resource implements Serializable {

    /**
     * The explicit value keeps the Java serialization identifier stable when fields are added or
     * removed; change it only to reject streams written earlier.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String uuid;
    @NotNull
    private Account account;
    private String name;
    @NotNull
    private String type;
    /**
     * Boxed Boolean, like isDefault below, so that an absent value stays null and is left out of
     * toString instead of reading as false.
     */
    private Boolean isUserProvided;
    private Boolean isDefault;
    @NotNull
    private String createdTime;
    private User lastUpdateUser;
    private String lastUpdateTime;
    private CollectionBlockConnection collectionPreferences;
    @NotNull
    private String id;

    public Resource() {
    }

    /**
     * Argument order must match the call in Builder.build(). Seven of the arguments are String, so
     * swapping two of them compiles without error.
     */
    public Resource(String uuid, Account account, String name, String type, Boolean isUserProvided, Boolean isDefault, String createdTime, User lastUpdateUser, String lastUpdateTime, CollectionBlockConnection collectionPreferences, String id) {
        this.uuid = uuid;
        this.account = account;
        this.name = name;
        this.type = type;
        this.isUserProvided = isUserProvided;
        this.isDefault = isDefault;
        this.createdTime = createdTime;
        this.lastUpdateUser = lastUpdateUser;
        this.lastUpdateTime = lastUpdateTime;
        this.collectionPreferences = collectionPreferences;
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getIsUserProvided() {
        return isUserProvided;
    }

    public void setIsUserProvided(Boolean isUserProvided) {
        this.isUserProvided = isUserProvided;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public User getLastUpdateUser() {
        return lastUpdateUser;
    }

    public void setLastUpdateUser(User lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public CollectionBlockConnection getCollectionPreferences() {
        return collectionPreferences;
    }

    public void setCollectionPreferences(CollectionBlockConnection collectionPreferences) {
        this.collectionPreferences = collectionPreferences;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Fields are appended in declaration order and any null field is skipped. With nothing
        // set, the joiner returns only its prefix and suffix, "{  }". For example, with only name
        // and id set the result is "{ name: <entry>, id: <entry> }", and
        // GraphQLRequestSerializer.getEntry formats each value.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (account != null) {
            // Nested objects go through the same getEntry call as scalars, so their text here is
            // whatever the serializer produces for them.
            joiner.add("account: " + GraphQLRequestSerializer.getEntry(account));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        if (isUserProvided != null) {
            joiner.add("isUserProvided: " + GraphQLRequestSerializer.getEntry(isUserProvided));
        }
        if (isDefault != null) {
            joiner.add("isDefault: " + GraphQLRequestSerializer.getEntry(isDefault));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (lastUpdateUser != null) {
            joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(lastUpdateUser));
        }
        if (lastUpdateTime != null) {
            joiner.add("lastUpdateTime: " + GraphQLRequestSerializer.getEntry(lastUpdateTime));
        }
        if (collectionPreferences != null) {
            joiner.add("collectionPreferences: " + GraphQLRequestSerializer.getEntry(collectionPreferences));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    /**
     * Returns a new Builder on each call, so separate callers never share builder state.
     */
    public static Resource.Builder builder() {
        return new Resource.Builder();
    }

    /**
     * Mutable, unsynchronized accumulator whose fields all start null. Each setter overwrites the
     * previous value and returns the same builder for chaining. build() does not reset it, so one
     * builder can produce several Resource instances that share the same nested objects.
     */
    public static class Builder {

        private String uuid;
        private Account account;
        private String name;
        private String type;
        private Boolean isUserProvided;
        private Boolean isDefault;
        private String createdTime;
        private User lastUpdateUser;
        private String lastUpdateTime;
        private CollectionBlockConnection collectionPreferences;
        private String id;

        public Builder() {
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setIsUserProvided(Boolean isUserProvided) {
            this.isUserProvided = isUserProvided;
            return this;
        }

        public Builder setIsDefault(Boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setLastUpdateUser(User lastUpdateUser) {
            this.lastUpdateUser = lastUpdateUser;
            return this;
        }

        public Builder setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public Builder setCollectionPreferences(CollectionBlockConnection collectionPreferences) {
            this.collectionPreferences = collectionPreferences;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Resource build() {
            return new Resource(uuid, account, name, type, isUserProvided, isDefault, createdTime, lastUpdateUser, lastUpdateTime, collectionPreferences, id);
        }

    }
}
