/*
 * A mutable record of metadata about one catalog object: string identifiers and timestamps plus
 * two nested objects, a User and a LineageGraphNode. Values enter through the nine-argument
 * constructor, the setters or the nested Builder, which passes its fields straight to that
 * constructor. Four fields carry @NotNull, but that is only a Bean Validation declaration, and
 * nothing in this class rejects null. toString emits only the non-null fields, in declaration
 * order, each through GraphQLRequestSerializer.getEntry, which also formats the nested objects.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class CatalogObjectMetadata implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mcon;
    @NotNull
    private String accountId;
    @NotNull
    private String resourceId;
    private String description;
    /**
     * Timestamps are plain Strings with no parsing, so their format is whatever the caller
     * supplies.
     */
    @NotNull
    private String createdTime;
    /**
     * Both this object and source are held as the very objects passed in, not as copies.
     */
    private User lastUpdateUser;
    private String lastUpdateTime;
    private LineageGraphNode source;
    @NotNull
    private String id;

    public CatalogObjectMetadata() {
    }

    /**
     * Most parameters are Strings, five of them in a row at the start, so swapped arguments
     * compile without error; the Builder's named setters avoid that risk.
     */
    public CatalogObjectMetadata(String mcon, String accountId, String resourceId, String description, String createdTime, User lastUpdateUser, String lastUpdateTime, LineageGraphNode source, String id) {
        this.mcon = mcon;
        this.accountId = accountId;
        this.resourceId = resourceId;
        this.description = description;
        this.createdTime = createdTime;
        this.lastUpdateUser = lastUpdateUser;
        this.lastUpdateTime = lastUpdateTime;
        this.source = source;
        this.id = id;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public LineageGraphNode getSource() {
        return source;
    }

    public void setSource(LineageGraphNode source) {
        this.source = source;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // With every field null the result is "{  }"; with only id "x" set it is "{ id: " +
        // getEntry("x") + " }". Present fields appear in declaration order, separated by ", ".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (accountId != null) {
            joiner.add("accountId: " + GraphQLRequestSerializer.getEntry(accountId));
        }
        if (resourceId != null) {
            joiner.add("resourceId: " + GraphQLRequestSerializer.getEntry(resourceId));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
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
        if (source != null) {
            joiner.add("source: " + GraphQLRequestSerializer.getEntry(source));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    public static CatalogObjectMetadata.Builder builder() {
        return new CatalogObjectMetadata.Builder();
    }

    public static class Builder {

        private String mcon;
        private String accountId;
        private String resourceId;
        private String description;
        private String createdTime;
        private User lastUpdateUser;
        private String lastUpdateTime;
        private LineageGraphNode source;
        private String id;

        public Builder() {
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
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

        public Builder setSource(LineageGraphNode source) {
            this.source = source;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Passes the current values in constructor order; the Builder is not reset and can go on
         * building further instances.
         */
        public CatalogObjectMetadata build() {
            return new CatalogObjectMetadata(mcon, accountId, resourceId, description, createdTime, lastUpdateUser, lastUpdateTime, source, id);
        }

    }
}
