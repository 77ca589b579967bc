/*
 * Holds a dashboard object returned by a GraphQL API: ids, timestamps, the creating and updating
 * users, the owning account and warehouse, and query settings such as the time-axis field name,
 * base where clause and criteria. It implements Node, exposing id through getId. Instances are
 * filled field by field through setters, through the full constructor, or through the chained
 * Builder. toString writes the non-null fields as a GraphQL-style literal, and nested User,
 * Account and Warehouse objects are formatted through GraphQLRequestSerializer.getEntry.
 * Timestamps are kept as Strings, exactly as received, with no parsing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Plain mutable data holder: no field is checked or derived, so every getter returns exactly what
 * was last set.
 */
public class DataExplorerDashboardType implements Serializable, Node {

    /**
     * Fixed version marker for Java serialization; the nested User, Account and Warehouse values
     * must also be serializable for an instance to serialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The NotNull marks record which fields the type treats as required; nothing in this class
     * enforces them, so a partially selected response can leave them null.
     */
    @NotNull
    private String id;

    @NotNull
    private String createdTime;

    @NotNull
    private String updatedTime;

    /**
     * createdBy and lastUpdateUser carry no NotNull mark, so code reading them must allow null
     * even when the other fields are present.
     */
    private User createdBy;

    private User lastUpdateUser;

    @NotNull
    private String uuid;

    @NotNull
    private Account account;

    @NotNull
    private Warehouse warehouse;

    /**
     * name is optional here, even though the input type marks it NotNull; a read-back dashboard
     * may have no name.
     */
    private String name;

    @NotNull
    private String mcon;

    private String timeAxisFieldName;

    private String baseWhereClause;

    @NotNull
    private String criteria;

    public DataExplorerDashboardType() {
    }

    /**
     * Thirteen arguments, with several adjacent String parameters; callers that pass them by
     * position must follow this exact order, and the Builder's build call relies on it.
     */
    public DataExplorerDashboardType(
        String id,
        String createdTime,
        String updatedTime,
        User createdBy,
        User lastUpdateUser,
        String uuid,
        Account account,
        Warehouse warehouse,
        String name,
        String mcon,
        String timeAxisFieldName,
        String baseWhereClause,
        String criteria
    ) {
        this.id = id;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.createdBy = createdBy;
        this.lastUpdateUser = lastUpdateUser;
        this.uuid = uuid;
        this.account = account;
        this.warehouse = warehouse;
        this.name = name;
        this.mcon = mcon;
        this.timeAxisFieldName = timeAxisFieldName;
        this.baseWhereClause = baseWhereClause;
        this.criteria = criteria;
    }

    /**
     * Satisfies Node, so this dashboard can be handled wherever a Node's id is needed.
     */
    @Override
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

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getTimeAxisFieldName() {
        return timeAxisFieldName;
    }

    public void setTimeAxisFieldName(String timeAxisFieldName) {
        this.timeAxisFieldName = timeAxisFieldName;
    }

    public String getBaseWhereClause() {
        return baseWhereClause;
    }

    public void setBaseWhereClause(String baseWhereClause) {
        this.baseWhereClause = baseWhereClause;
    }

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    @Override
    public String toString() {
        // Same layout as the input type: "{ " and " }" around comma-separated entries, giving "{
        // }" when every field is null.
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
        // Nested objects go through getEntry like scalars, so the output depends on how that
        // serializer renders User, Account and Warehouse values.
        if (createdBy != null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        if (lastUpdateUser != null) {
            joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(lastUpdateUser));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (account != null) {
            joiner.add("account: " + GraphQLRequestSerializer.getEntry(account));
        }
        if (warehouse != null) {
            joiner.add("warehouse: " + GraphQLRequestSerializer.getEntry(warehouse));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (timeAxisFieldName != null) {
            joiner.add("timeAxisFieldName: " + GraphQLRequestSerializer.getEntry(timeAxisFieldName));
        }
        if (baseWhereClause != null) {
            joiner.add("baseWhereClause: " + GraphQLRequestSerializer.getEntry(baseWhereClause));
        }
        if (criteria != null) {
            joiner.add("criteria: " + GraphQLRequestSerializer.getEntry(criteria));
        }
        // Output lists fields in declaration order, not in the order they were set.
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters can be called in any order and any number of times; the last value set wins, and
     * unset fields stay null.
     */
    public static class Builder {
        private String id;
        private String createdTime;
        private String updatedTime;
        private User createdBy;
        private User lastUpdateUser;
        private String uuid;
        private Account account;
        private Warehouse warehouse;
        private String name;
        private String mcon;
        private String timeAxisFieldName;
        private String baseWhereClause;
        private String criteria;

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

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setWarehouse(Warehouse warehouse) {
            this.warehouse = warehouse;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setTimeAxisFieldName(String timeAxisFieldName) {
            this.timeAxisFieldName = timeAxisFieldName;
            return this;
        }

        public Builder setBaseWhereClause(String baseWhereClause) {
            this.baseWhereClause = baseWhereClause;
            return this;
        }

        public Builder setCriteria(String criteria) {
            this.criteria = criteria;
            return this;
        }

        /**
         * Passes the collected values in the constructor's parameter order; adding a field means
         * updating the Builder field, its setter, this call and the constructor together.
         */
        public DataExplorerDashboardType build() {
            return new DataExplorerDashboardType(id, createdTime, updatedTime, createdBy, lastUpdateUser, uuid, account, warehouse, name, mcon, timeAxisFieldName, baseWhereClause, criteria);
        }
    }
}
