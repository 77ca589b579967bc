/*
 * Models one custom rule query as a GraphQL data object: its SQL text, the warehouse and optional
 * connection it targets, audit timestamps and users, and the projects, datasets, entities and
 * entityMcons lists. Objects are filled by the fourteen-argument constructor, by setters, or by
 * the nested Builder, whose build call forwards every field to that constructor in declaration
 * order. toString prints the non-null fields in declaration order using
 * GraphQLRequestSerializer.getEntry. No method here validates or copies data, and the @NotNull
 * marks are checked only if a Bean Validation validator is run.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class CustomRuleQuery implements Serializable {

    /**
     * Pinned so Java serialization uses this value instead of one computed from the class shape;
     * change it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Timestamps are kept as raw strings; no parsing or format check happens here, so whatever
     * value is supplied is stored verbatim.
     */
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    /**
     * The two User references are optional and are simply omitted from toString when null.
     */
    private User createdBy;
    private User lastUpdateUser;
    /**
     * uuid and id are separate required strings; nothing in this class links or compares them.
     */
    @NotNull
    private String uuid;
    private String name;
    /**
     * Required by annotation only: the constructor, setters and Builder all accept null, and
     * toString just leaves the field out.
     */
    @NotNull
    private String sqlQuery;
    @NotNull
    private String warehouseUuid;
    /**
     * Optional here, while warehouseUuid is marked required.
     */
    private String connectionUuid;
    /**
     * The four list fields are stored by reference; a null list is omitted from toString, but an
     * empty one is still printed.
     */
    private List<String> projects;
    private List<String> datasets;
    private List<String> entities;
    private List<String> entityMcons;
    @NotNull
    private String id;

    public CustomRuleQuery() {
    }

    /**
     * Fourteen positional arguments, eight of them String and four List<String>, so swapping e.g.
     * uuid and id compiles silently; the Builder names each value instead.
     */
    public CustomRuleQuery(String createdTime, String updatedTime, User createdBy, User lastUpdateUser, String uuid, String name, String sqlQuery, String warehouseUuid, String connectionUuid, List<String> projects, List<String> datasets, List<String> entities, List<String> entityMcons, String id) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.createdBy = createdBy;
        this.lastUpdateUser = lastUpdateUser;
        this.uuid = uuid;
        this.name = name;
        this.sqlQuery = sqlQuery;
        this.warehouseUuid = warehouseUuid;
        this.connectionUuid = connectionUuid;
        this.projects = projects;
        this.datasets = datasets;
        this.entities = entities;
        this.entityMcons = entityMcons;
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

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public User getLastUpdateUser() {
        return lastUpdateUser;
    }

    public void setLastUpdateUser(User lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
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

    public String getSqlQuery() {
        return sqlQuery;
    }

    /**
     * Accepts any string, including null or empty; no SQL parsing is done.
     */
    public void setSqlQuery(String sqlQuery) {
        this.sqlQuery = sqlQuery;
    }

    public String getWarehouseUuid() {
        return warehouseUuid;
    }

    public void setWarehouseUuid(String warehouseUuid) {
        this.warehouseUuid = warehouseUuid;
    }

    public String getConnectionUuid() {
        return connectionUuid;
    }

    public void setConnectionUuid(String connectionUuid) {
        this.connectionUuid = connectionUuid;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<String> getProjects() {
        return projects;
    }

    /**
     * Keeps the caller's list, not a copy; later edits to that list show up here.
     */
    public void setProjects(List<String> projects) {
        this.projects = projects;
    }

    public List<String> getDatasets() {
        return datasets;
    }

    public void setDatasets(List<String> datasets) {
        this.datasets = datasets;
    }

    public List<String> getEntities() {
        return entities;
    }

    public void setEntities(List<String> entities) {
        this.entities = entities;
    }

    public List<String> getEntityMcons() {
        return entityMcons;
    }

    public void setEntityMcons(List<String> entityMcons) {
        this.entityMcons = entityMcons;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Each non-null field is added in declaration order; e.g. with only uuid and id set the result
     * is "{ uuid: ..., id: ... }", and an empty object gives "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (createdBy != null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        if (lastUpdateUser != null) {
            joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(lastUpdateUser));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (sqlQuery != null) {
            joiner.add("sqlQuery: " + GraphQLRequestSerializer.getEntry(sqlQuery));
        }
        if (warehouseUuid != null) {
            joiner.add("warehouseUuid: " + GraphQLRequestSerializer.getEntry(warehouseUuid));
        }
        if (connectionUuid != null) {
            joiner.add("connectionUuid: " + GraphQLRequestSerializer.getEntry(connectionUuid));
        }
        // An empty projects list is non-null, so it still produces a projects entry.
        if (projects != null) {
            joiner.add("projects: " + GraphQLRequestSerializer.getEntry(projects));
        }
        if (datasets != null) {
            joiner.add("datasets: " + GraphQLRequestSerializer.getEntry(datasets));
        }
        if (entities != null) {
            joiner.add("entities: " + GraphQLRequestSerializer.getEntry(entities));
        }
        if (entityMcons != null) {
            joiner.add("entityMcons: " + GraphQLRequestSerializer.getEntry(entityMcons));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder on each call; builders share no state with each other.
     */
    public static CustomRuleQuery.Builder builder() {
        return new CustomRuleQuery.Builder();
    }

    /**
     * Mirrors the fourteen fields; each setter overwrites its value and returns this for chaining,
     * and unset fields reach the object as null.
     */
    public static class Builder {

        private String createdTime;
        private String updatedTime;
        private User createdBy;
        private User lastUpdateUser;
        private String uuid;
        private String name;
        private String sqlQuery;
        private String warehouseUuid;
        private String connectionUuid;
        private List<String> projects;
        private List<String> datasets;
        private List<String> entities;
        private List<String> entityMcons;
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

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setLastUpdateUser(User lastUpdateUser) {
            this.lastUpdateUser = lastUpdateUser;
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

        public Builder setSqlQuery(String sqlQuery) {
            this.sqlQuery = sqlQuery;
            return this;
        }

        public Builder setWarehouseUuid(String warehouseUuid) {
            this.warehouseUuid = warehouseUuid;
            return this;
        }

        public Builder setConnectionUuid(String connectionUuid) {
            this.connectionUuid = connectionUuid;
            return this;
        }

        public Builder setProjects(List<String> projects) {
            this.projects = projects;
            return this;
        }

        public Builder setDatasets(List<String> datasets) {
            this.datasets = datasets;
            return this;
        }

        public Builder setEntities(List<String> entities) {
            this.entities = entities;
            return this;
        }

        public Builder setEntityMcons(List<String> entityMcons) {
            this.entityMcons = entityMcons;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Calling build twice yields two objects that share the same list and User references.
         * Adding a field means updating the field, its setter, this call and the constructor's
         * parameter order together.
         */
        public CustomRuleQuery build() {
            return new CustomRuleQuery(createdTime, updatedTime, createdBy, lastUpdateUser, uuid, name, sqlQuery, warehouseUuid, connectionUuid, projects, datasets, entities, entityMcons, id);
        }

    }
}
