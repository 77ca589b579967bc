/*
 * Holds one dbt node record. Its fields cover creation and update times, identifiers, warehouse
 * location (database, schema, name, alias), file path, resource type, raw SQL and raw JSON. It
 * also links to a DbtProject, a WarehouseTable, and two DbtRunStepConnection pages, dbtRunSteps
 * and testDbtRunSteps. Six fields are marked @NotNull: createdTime, updatedTime, uuid, accountId,
 * dbtProject and id. Values arrive through setters or through the nested Builder, whose build
 * forwards all twenty fields to the full constructor. toString renders the non-null fields in
 * declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * A serializable data holder with no behaviour beyond get, set and toString; every field may be
 * replaced at any time through its setter.
 */
public class DbtNode implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Time values are kept as strings and are never parsed, so no format or ordering between
     * createdTime and updatedTime is enforced.
     */
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    @NotNull
    private String uuid;
    /**
     * These annotations take effect only when a Bean Validation validator runs. The constructors
     * and the Builder accept null for every field.
     */
    @NotNull
    private String accountId;
    private String uniqueId;
    private String database;
    private String schema;
    private String name;
    private String alias;
    private String description;
    private String path;
    private String resourceType;
    /**
     * rawSql and rawNodeJson hold text as received. No parsing or size limit is applied, so the
     * toString output can grow large when they are set.
     */
    private String rawSql;
    private String rawNodeJson;
    /**
     * dbtProject is the only required field that is an object rather than a string.
     */
    @NotNull
    private DbtProject dbtProject;
    private WarehouseTable table;
    /**
     * Like the time fields, this is a plain string and is not interpreted here.
     */
    private String snoozeUntilTime;
    @NotNull
    private String id;
    /**
     * dbtRunSteps and testDbtRunSteps share the DbtRunStepConnection type but are filled
     * independently; either one can be null while the other is set.
     */
    private DbtRunStepConnection dbtRunSteps;
    private DbtRunStepConnection testDbtRunSteps;

    public DbtNode() {
    }

    /**
     * All twenty parameters are positional, and most of them are String. Swapping two adjacent
     * string arguments compiles without error, so the order must match the call in Builder.build
     * exactly.
     */
    public DbtNode(String createdTime, String updatedTime, String uuid, String accountId, String uniqueId, String database, String schema, String name, String alias, String description, String path, String resourceType, String rawSql, String rawNodeJson, DbtProject dbtProject, WarehouseTable table, String snoozeUntilTime, String id, DbtRunStepConnection dbtRunSteps, DbtRunStepConnection testDbtRunSteps) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.uuid = uuid;
        this.accountId = accountId;
        this.uniqueId = uniqueId;
        this.database = database;
        this.schema = schema;
        this.name = name;
        this.alias = alias;
        this.description = description;
        this.path = path;
        this.resourceType = resourceType;
        this.rawSql = rawSql;
        this.rawNodeJson = rawNodeJson;
        this.dbtProject = dbtProject;
        this.table = table;
        this.snoozeUntilTime = snoozeUntilTime;
        this.id = id;
        this.dbtRunSteps = dbtRunSteps;
        this.testDbtRunSteps = testDbtRunSteps;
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

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getDatabase() {
        return database;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getRawSql() {
        return rawSql;
    }

    public void setRawSql(String rawSql) {
        this.rawSql = rawSql;
    }

    public String getRawNodeJson() {
        return rawNodeJson;
    }

    public void setRawNodeJson(String rawNodeJson) {
        this.rawNodeJson = rawNodeJson;
    }

    public DbtProject getDbtProject() {
        return dbtProject;
    }

    public void setDbtProject(DbtProject dbtProject) {
        this.dbtProject = dbtProject;
    }

    public WarehouseTable getTable() {
        return table;
    }

    public void setTable(WarehouseTable table) {
        this.table = table;
    }

    public String getSnoozeUntilTime() {
        return snoozeUntilTime;
    }

    public void setSnoozeUntilTime(String snoozeUntilTime) {
        this.snoozeUntilTime = snoozeUntilTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DbtRunStepConnection getDbtRunSteps() {
        return dbtRunSteps;
    }

    public void setDbtRunSteps(DbtRunStepConnection dbtRunSteps) {
        this.dbtRunSteps = dbtRunSteps;
    }

    public DbtRunStepConnection getTestDbtRunSteps() {
        return testDbtRunSteps;
    }

    public void setTestDbtRunSteps(DbtRunStepConnection testDbtRunSteps) {
        this.testDbtRunSteps = testDbtRunSteps;
    }

    @Override
    public String toString() {
        // Each field is added only when non-null, so a freshly constructed DbtNode prints as "{
        // }".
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
        if (uniqueId != null) {
            joiner.add("uniqueId: " + GraphQLRequestSerializer.getEntry(uniqueId));
        }
        if (database != null) {
            joiner.add("database: " + GraphQLRequestSerializer.getEntry(database));
        }
        if (schema != null) {
            joiner.add("schema: " + GraphQLRequestSerializer.getEntry(schema));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (alias != null) {
            joiner.add("alias: " + GraphQLRequestSerializer.getEntry(alias));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (path != null) {
            joiner.add("path: " + GraphQLRequestSerializer.getEntry(path));
        }
        if (resourceType != null) {
            joiner.add("resourceType: " + GraphQLRequestSerializer.getEntry(resourceType));
        }
        if (rawSql != null) {
            joiner.add("rawSql: " + GraphQLRequestSerializer.getEntry(rawSql));
        }
        if (rawNodeJson != null) {
            joiner.add("rawNodeJson: " + GraphQLRequestSerializer.getEntry(rawNodeJson));
        }
        // Nested objects such as dbtProject, table and the two run-step connections are passed
        // whole to getEntry. Their own form comes from that call, not from this method.
        if (dbtProject != null) {
            joiner.add("dbtProject: " + GraphQLRequestSerializer.getEntry(dbtProject));
        }
        if (table != null) {
            joiner.add("table: " + GraphQLRequestSerializer.getEntry(table));
        }
        if (snoozeUntilTime != null) {
            joiner.add("snoozeUntilTime: " + GraphQLRequestSerializer.getEntry(snoozeUntilTime));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (dbtRunSteps != null) {
            joiner.add("dbtRunSteps: " + GraphQLRequestSerializer.getEntry(dbtRunSteps));
        }
        if (testDbtRunSteps != null) {
            joiner.add("testDbtRunSteps: " + GraphQLRequestSerializer.getEntry(testDbtRunSteps));
        }
        // For example, with only id and name set, the result is "{ name: ..., id: ... }". Here
        // name comes before id because the order follows the field list, not the order of the
        // setter calls.
        return joiner.toString();
    }

    /**
     * Returns a new, empty Builder each time; no state is shared between builders.
     */
    public static DbtNode.Builder builder() {
        return new DbtNode.Builder();
    }

    /**
     * Mirrors every field of DbtNode. Each setter stores one value and returns this, so calls
     * chain; a field left unset stays null.
     */
    public static class Builder {

        private String createdTime;
        private String updatedTime;
        private String uuid;
        private String accountId;
        private String uniqueId;
        private String database;
        private String schema;
        private String name;
        private String alias;
        private String description;
        private String path;
        private String resourceType;
        private String rawSql;
        private String rawNodeJson;
        private DbtProject dbtProject;
        private WarehouseTable table;
        private String snoozeUntilTime;
        private String id;
        private DbtRunStepConnection dbtRunSteps;
        private DbtRunStepConnection testDbtRunSteps;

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

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder setDatabase(String database) {
            this.database = database;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        public Builder setRawSql(String rawSql) {
            this.rawSql = rawSql;
            return this;
        }

        public Builder setRawNodeJson(String rawNodeJson) {
            this.rawNodeJson = rawNodeJson;
            return this;
        }

        public Builder setDbtProject(DbtProject dbtProject) {
            this.dbtProject = dbtProject;
            return this;
        }

        public Builder setTable(WarehouseTable table) {
            this.table = table;
            return this;
        }

        public Builder setSnoozeUntilTime(String snoozeUntilTime) {
            this.snoozeUntilTime = snoozeUntilTime;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setDbtRunSteps(DbtRunStepConnection dbtRunSteps) {
            this.dbtRunSteps = dbtRunSteps;
            return this;
        }

        public Builder setTestDbtRunSteps(DbtRunStepConnection testDbtRunSteps) {
            this.testDbtRunSteps = testDbtRunSteps;
            return this;
        }

        /**
         * The argument order here must stay in step with the twenty-parameter constructor. No
         * required field is checked, so a node missing id or uuid is still built.
         */
        public DbtNode build() {
            return new DbtNode(createdTime, updatedTime, uuid, accountId, uniqueId, database, schema, name, alias, description, path, resourceType, rawSql, rawNodeJson, dbtProject, table, snoozeUntilTime, id, dbtRunSteps, testDbtRunSteps);
        }

    }
}
