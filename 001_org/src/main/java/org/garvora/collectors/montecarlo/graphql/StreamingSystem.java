/*
 * Describes one streaming system record with nine string fields: identifiers, timestamps, name,
 * type, account and dcId. Instances come from the no-argument constructor with setters, the
 * nine-argument constructor, or the Builder, whose build hands its fields to that constructor in
 * the same positional order. toString lists every non-null field in declaration order as a
 * GraphQL-style object literal. Timestamps are kept as strings, so no date parsing or checking
 * happens here.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class StreamingSystem implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    private String deletedAt;
    @NotNull
    private String uuid;
    private String name;
    @NotNull
    private String type;
    @NotNull
    private String accountUuid;
    private String dcId;

    public StreamingSystem() {
    }

    /**
     * All nine parameters are Strings taken by position, so two swapped values compile without
     * error. Builder.build relies on this exact order.
     */
    public StreamingSystem(String id, String createdTime, String updatedTime, String deletedAt, String uuid, String name, String type, String accountUuid, String dcId) {
        this.id = id;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.deletedAt = deletedAt;
        this.uuid = uuid;
        this.name = name;
        this.type = type;
        this.accountUuid = accountUuid;
        this.dcId = dcId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public String getDcId() {
        return dcId;
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    @Override
    public String toString() {
        // Fields are added in declaration order and nulls are skipped. For example, only id "7"
        // and type "X" set yields "{ id: " plus the rendered "7", then ", type: " plus the
        // rendered "X" and " }". With nothing set the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (deletedAt != null) {
            joiner.add("deletedAt: " + GraphQLRequestSerializer.getEntry(deletedAt));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        if (accountUuid != null) {
            joiner.add("accountUuid: " + GraphQLRequestSerializer.getEntry(accountUuid));
        }
        if (dcId != null) {
            joiner.add("dcId: " + GraphQLRequestSerializer.getEntry(dcId));
        }
        return joiner.toString();
    }

    public static StreamingSystem.Builder builder() {
        return new StreamingSystem.Builder();
    }

    /**
     * Mirrors the nine fields of the outer class; each setter overwrites one value and returns the
     * same builder so calls can be chained.
     */
    public static class Builder {

        private String id;
        private String createdTime;
        private String updatedTime;
        private String deletedAt;
        private String uuid;
        private String name;
        private String type;
        private String accountUuid;
        private String dcId;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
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

        public Builder setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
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

        public Builder setAccountUuid(String accountUuid) {
            this.accountUuid = accountUuid;
            return this;
        }

        public Builder setDcId(String dcId) {
            this.dcId = dcId;
            return this;
        }

        /**
         * Creates a new record from the current builder values on each call, so the builder can be
         * reused and later setter calls leave earlier records unchanged.
         */
        public StreamingSystem build() {
            return new StreamingSystem(id, createdTime, updatedTime, deletedAt, uuid, name, type, accountUuid, dcId);
        }

    }
}
