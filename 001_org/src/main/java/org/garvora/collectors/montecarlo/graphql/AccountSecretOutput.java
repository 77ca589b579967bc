/*
 * Represents a named secret record returned by the GraphQL API. It holds the name, scope,
 * description, expiry, value, creator, creation time, last updater and last update time. It is a
 * serializable mutable bean whose getters and setters expose each field. A nested Builder gathers
 * the same nine fields and passes them to the all-args constructor. toString lists only the
 * non-null fields inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AccountSecretOutput implements Serializable {

    /**
     * Explicit serial version, so serialization does not derive one from the class structure.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String scope;
    private String description;
    /**
     * The time fields (expiresAt, createdAt, lastUpdate) are plain Strings, so this class does no
     * parsing or time-zone handling.
     */
    private String expiresAt;
    private String value;
    /**
     * createdBy is a User object while updatedBy is a String, so the two are read and set
     * differently.
     */
    private User createdBy;
    private String createdAt;
    private String updatedBy;
    private String lastUpdate;

    public AccountSecretOutput() {
    }

    /**
     * Parameter order must match the nine fields exactly, because the Builder's build() depends on
     * it. Eight of the nine are Strings, so a swap between them would compile unnoticed.
     */
    public AccountSecretOutput(String name, String scope, String description, String expiresAt, String value, User createdBy, String createdAt, String updatedBy, String lastUpdate) {
        this.name = name;
        this.scope = scope;
        this.description = description;
        this.expiresAt = expiresAt;
        this.value = value;
        this.createdBy = createdBy;
        this.createdAt = createdAt;
        this.updatedBy = updatedBy;
        this.lastUpdate = lastUpdate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the stored User reference itself, so changes made through it show up in this object.
     */
    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Override
    public String toString() {
        // Uses "{ " and " }" around the ", "-joined entries; an object with nothing set prints "{
        // }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (scope != null) {
            joiner.add("scope: " + GraphQLRequestSerializer.getEntry(scope));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (expiresAt != null) {
            joiner.add("expiresAt: " + GraphQLRequestSerializer.getEntry(expiresAt));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        if (createdBy != null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        if (createdAt != null) {
            joiner.add("createdAt: " + GraphQLRequestSerializer.getEntry(createdAt));
        }
        if (updatedBy != null) {
            joiner.add("updatedBy: " + GraphQLRequestSerializer.getEntry(updatedBy));
        }
        if (lastUpdate != null) {
            joiner.add("lastUpdate: " + GraphQLRequestSerializer.getEntry(lastUpdate));
        }
        return joiner.toString();
    }

    public static AccountSecretOutput.Builder builder() {
        return new AccountSecretOutput.Builder();
    }

    /**
     * Holds its own nine fields, separate from any built object. build() may be called repeatedly,
     * and each call returns a new AccountSecretOutput from the current values.
     */
    public static class Builder {

        private String name;
        private String scope;
        private String description;
        private String expiresAt;
        private String value;
        private User createdBy;
        private String createdAt;
        private String updatedBy;
        private String lastUpdate;

        public Builder() {
        }

        /**
         * Builder setters are named set* yet return the Builder, so they chain:
         * builder().setName(n).setScope(s).build().
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setScope(String scope) {
            this.scope = scope;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setExpiresAt(String expiresAt) {
            this.expiresAt = expiresAt;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
            return this;
        }

        public Builder setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
            return this;
        }

        /**
         * Any field not set is passed as null, so a bare builder().build() has the same state as
         * an object from the no-arg constructor.
         */
        public AccountSecretOutput build() {
            return new AccountSecretOutput(name, scope, description, expiresAt, value, createdBy, createdAt, updatedBy, lastUpdate);
        }

    }
}
