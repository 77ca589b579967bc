/*
 * Holds a record of timestamps, identifiers, a service string, an optional config string, a
 * Warehouse and an optional FivetranConnectorConnection. It renders the non-null fields as
 * brace-wrapped text that nests the renderings of the two object fields. The object can be filled
 * through eleven setters, the eleven-argument constructor or the nested Builder, whose build
 * forwards every collected value to that constructor in declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class FivetranDestination implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String createdTime;
    /**
     * Like createdTime, this is a plain string, so no date parsing, time zone handling or check
     * that it follows createdTime happens in this class.
     */
    @NotNull
    private String updatedTime;
    /**
     * uuid and id are separate fields, each set on its own, and nothing here keeps them in step.
     */
    @NotNull
    private String uuid;
    @NotNull
    private String accountId;
    @NotNull
    private String fivetranId;
    private String groupId;
    @NotNull
    private String service;
    private String config;
    @NotNull
    private Warehouse warehouse;
    /**
     * Holds a nested FivetranConnectorConnection whose own pageInfo and edges render inside this
     * object's toString output.
     */
    private FivetranConnectorConnection fivetranConnectors;
    @NotNull
    private String id;

    public FivetranDestination() {
    }

    /**
     * There are eleven positional parameters, nine of them String, so swapping two String
     * arguments such as uuid and id compiles silently. The Builder's named setters avoid that.
     */
    public FivetranDestination(String createdTime, String updatedTime, String uuid, String accountId, String fivetranId, String groupId, String service, String config, Warehouse warehouse, FivetranConnectorConnection fivetranConnectors, String id) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.uuid = uuid;
        this.accountId = accountId;
        this.fivetranId = fivetranId;
        this.groupId = groupId;
        this.service = service;
        this.config = config;
        this.warehouse = warehouse;
        this.fivetranConnectors = fivetranConnectors;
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

    public String getFivetranId() {
        return fivetranId;
    }

    public void setFivetranId(String fivetranId) {
        this.fivetranId = fivetranId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    public FivetranConnectorConnection getFivetranConnectors() {
        return fivetranConnectors;
    }

    public void setFivetranConnectors(FivetranConnectorConnection fivetranConnectors) {
        this.fivetranConnectors = fivetranConnectors;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Each non-null field adds one "name: " entry, rendered by getEntry, in declaration order.
        // warehouse and fivetranConnectors are handed to getEntry as objects, so their parts of
        // the text depend on how getEntry renders those types. A destination with only id "d" set
        // prints "{ id: " plus getEntry of "d", then " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (accountId != null) {
            joiner.add("accountId: " + GraphQLRequestSerializer.getEntry(accountId));
        }
        if (fivetranId != null) {
            joiner.add("fivetranId: " + GraphQLRequestSerializer.getEntry(fivetranId));
        }
        if (groupId != null) {
            joiner.add("groupId: " + GraphQLRequestSerializer.getEntry(groupId));
        }
        if (service != null) {
            joiner.add("service: " + GraphQLRequestSerializer.getEntry(service));
        }
        if (config != null) {
            joiner.add("config: " + GraphQLRequestSerializer.getEntry(config));
        }
        if (warehouse != null) {
            joiner.add("warehouse: " + GraphQLRequestSerializer.getEntry(warehouse));
        }
        if (fivetranConnectors != null) {
            joiner.add("fivetranConnectors: " + GraphQLRequestSerializer.getEntry(fivetranConnectors));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    public static FivetranDestination.Builder builder() {
        return new FivetranDestination.Builder();
    }

    /**
     * The Builder keeps its own eleven fields and changes them through chained setters, so one
     * Builder can be reused with a few values changed between build calls.
     */
    public static class Builder {

        private String createdTime;
        private String updatedTime;
        private String uuid;
        private String accountId;
        private String fivetranId;
        private String groupId;
        private String service;
        private String config;
        private Warehouse warehouse;
        private FivetranConnectorConnection fivetranConnectors;
        private String id;

        public Builder() {
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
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

        public Builder setFivetranId(String fivetranId) {
            this.fivetranId = fivetranId;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setService(String service) {
            this.service = service;
            return this;
        }

        public Builder setConfig(String config) {
            this.config = config;
            return this;
        }

        public Builder setWarehouse(Warehouse warehouse) {
            this.warehouse = warehouse;
            return this;
        }

        public Builder setFivetranConnectors(FivetranConnectorConnection fivetranConnectors) {
            this.fivetranConnectors = fivetranConnectors;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public FivetranDestination build() {
            return new FivetranDestination(createdTime, updatedTime, uuid, accountId, fivetranId, groupId, service, config, warehouse, fivetranConnectors, id);
        }

    }
}
