/*
 * Carries a block pattern record for lineage nodes. It holds identifiers, an account and resource
 * reference, three regular-expression strings for dataset, project and table, creation and update
 * times as plain strings, and the User who last updated it. Objects are filled through setters or
 * through the nested Builder, whose build passes every value to the ten-argument constructor in
 * declaration order. toString writes only the non-null values as a GraphQL input-object literal
 * and leaves the formatting of each value, including the nested User, to
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public class LineageNodeBlockPattern implements Serializable {

    /**
     * Fixed at 1, so serialized instances stay readable after a field change; fields a stream
     * lacks come back as null.
     */
    private static final long serialVersionUID = 1L;
    
    @NotNull
    private String id;
    @NotNull
    private String uuid;
    @NotNull
    private String accountId;
    @NotNull
    private String resourceId;
    /**
     * The regex fields are stored as given; nothing here compiles or checks them, so an invalid
     * pattern passes through unchanged.
     */
    private String datasetRegexp;
    private String projectRegexp;
    private String tableRegexp;
    /**
     * Times are held as strings exactly as received, with no parsing or format check in this
     * class.
     */
    private String createdTime;
    /**
     * Stored by reference: the constructor, setter and Builder keep the passed User object itself,
     * so later changes to it show through here, and serializing an instance with this field set
     * needs User to be serializable.
     */
    private User lastUpdateUser;
    private String lastUpdateTime;

    public LineageNodeBlockPattern() {
    }

    /**
     * Parameter order must match the argument order in Builder.build; since all but lastUpdateUser
     * are Strings, swapping two parameters would compile and silently mix values.
     */
    public LineageNodeBlockPattern(String id, String uuid, String accountId, String resourceId, String datasetRegexp, String projectRegexp, String tableRegexp, String createdTime, User lastUpdateUser, String lastUpdateTime) {
        this.id = id;
        this.uuid = uuid;
        this.accountId = accountId;
        this.resourceId = resourceId;
        this.datasetRegexp = datasetRegexp;
        this.projectRegexp = projectRegexp;
        this.tableRegexp = tableRegexp;
        this.createdTime = createdTime;
        this.lastUpdateUser = lastUpdateUser;
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getDatasetRegexp() {
        return datasetRegexp;
    }

    public void setDatasetRegexp(String datasetRegexp) {
        this.datasetRegexp = datasetRegexp;
    }

    public String getProjectRegexp() {
        return projectRegexp;
    }

    public void setProjectRegexp(String projectRegexp) {
        this.projectRegexp = projectRegexp;
    }

    public String getTableRegexp() {
        return tableRegexp;
    }

    public void setTableRegexp(String tableRegexp) {
        this.tableRegexp = tableRegexp;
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

    @Override
    public String toString() {
        // Entries follow field order and null fields are dropped, so an object with only id and
        // tableRegexp set renders as those two entries joined by a comma; required fields are not
        // forced into the output.
        StringJoiner joiner = new StringJoiner(", ","{ "," }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (accountId != null) {
            joiner.add("accountId: " + GraphQLRequestSerializer.getEntry(accountId));
        }
        if (resourceId != null) {
            joiner.add("resourceId: " + GraphQLRequestSerializer.getEntry(resourceId));
        }
        if (datasetRegexp != null) {
            joiner.add("datasetRegexp: " + GraphQLRequestSerializer.getEntry(datasetRegexp));
        }
        if (projectRegexp != null) {
            joiner.add("projectRegexp: " + GraphQLRequestSerializer.getEntry(projectRegexp));
        }
        if (tableRegexp != null) {
            joiner.add("tableRegexp: " + GraphQLRequestSerializer.getEntry(tableRegexp));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (lastUpdateUser != null) {
            // The nested User is rendered by getEntry, so its form depends on how that serializer
            // writes such an object.
            joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(lastUpdateUser));
        }
        if (lastUpdateTime != null) {
            joiner.add("lastUpdateTime: " + GraphQLRequestSerializer.getEntry(lastUpdateTime));
        }
        return joiner.toString();
    }

    /**
     * Each call returns an independent Builder that starts with every field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String id;
        private String uuid;
        private String accountId;
        private String resourceId;
        private String datasetRegexp;
        private String projectRegexp;
        private String tableRegexp;
        private String createdTime;
        private User lastUpdateUser;
        private String lastUpdateTime;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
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

        public Builder setDatasetRegexp(String datasetRegexp) {
            this.datasetRegexp = datasetRegexp;
            return this;
        }

        public Builder setProjectRegexp(String projectRegexp) {
            this.projectRegexp = projectRegexp;
            return this;
        }

        public Builder setTableRegexp(String tableRegexp) {
            this.tableRegexp = tableRegexp;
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

        /**
         * Creates a new object from the current builder values without checking the required
         * fields; the builder stays usable, and later changes do not reach objects already built.
         */
        public LineageNodeBlockPattern build(){
            return new LineageNodeBlockPattern(this.id,this.uuid,this.accountId,this.resourceId,this.datasetRegexp,this.projectRegexp,this.tableRegexp,this.createdTime,this.lastUpdateUser,this.lastUpdateTime);
        }
    }
}
