/*
 * Holds one warehouse record from a GraphQL schema as a mutable bean and renders it back as a
 * GraphQL-style object literal. Values come in through the no-argument constructor plus setters,
 * through the all-fields constructor, or through the nested Builder, whose build() passes every
 * staged field to that constructor in one positional call. toString walks the fields in
 * declaration order and writes only those that are set, so null means "absent" rather than being
 * written as a value. No method checks or copies its input, so lists and nested objects are kept
 * as the references given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Warehouse entity
 */
public class Warehouse implements Serializable {

    /**
     * Fixed version for Java serialization, used when reading back a previously serialized
     * instance. Writing an instance works only if the referenced Account, User, Connection and
     * other nested objects are themselves Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This NotNull mark, like those on the other required fields, takes effect only when a Bean
     * Validation validator runs over the object. The constructors, setters and Builder all accept
     * null here.
     */
    @NotNull
    private String id;
    @NotNull
    private String uuid;
    /**
     * Carries no NotNull mark, unlike id and uuid, so null is an expected value here and toString
     * then omits the entry.
     */
    private String name;
    @NotNull
    private WarehouseModelConnectionType connectionType;
    private String credentialsS3Key;
    private String bqProjectId;
    @NotNull
    private Account account;
    private DataCollector dataCollector;
    @NotNull
    private String createdOn;
    /**
     * Primitive, so it defaults to false and cannot be unset. Unlike the Boolean flags below,
     * toString therefore writes it every time.
     */
    private boolean isDeleted;
    private String deletedAt;
    private User deletedBy;
    private String config;
    @NotNull
    private List<Connection> connections;
    @NotNull
    private List<EventMutingRule> muteRule;
    @NotNull
    private List<MonitoredTableRuleObject> monitoredTableRules;
    /**
     * These flags are boxed Boolean, which gives three states: true, false and null. Null means
     * the value was never supplied, and toString then skips the entry.
     */
    private Boolean dataSamplingEnabled;
    private Boolean dataSamplingRestricted;
    private Boolean valueIngestionEnabled;
    private Boolean valueBasedThresholdEnabled;
    private Boolean labeledValueBasedThresholdEnabled;
    private Boolean customSqlSamplingSupported;
    private Boolean customSqlSamplingEnabled;
    private Boolean supportsReproductionQueries;
    private Boolean supportsSampling;
    private String mcon;

    /**
     * Creates an empty instance whose fields are filled later through the setters. Every reference
     * field starts null and isDeleted starts false.
     */
    public Warehouse() {
    }

    /**
     * Takes all 26 fields in declaration order and assigns each one as given. Many neighbouring
     * parameters share a type, such as the runs of String and Boolean, so swapped arguments still
     * compile and quietly land in the wrong field. The Builder avoids this by naming each value.
     */
    public Warehouse(String id, String uuid, String name, WarehouseModelConnectionType connectionType, String credentialsS3Key, String bqProjectId, Account account, DataCollector dataCollector, String createdOn, boolean isDeleted, String deletedAt, User deletedBy, String config, List<Connection> connections, List<EventMutingRule> muteRule, List<MonitoredTableRuleObject> monitoredTableRules, Boolean dataSamplingEnabled, Boolean dataSamplingRestricted, Boolean valueIngestionEnabled, Boolean valueBasedThresholdEnabled, Boolean labeledValueBasedThresholdEnabled, Boolean customSqlSamplingSupported, Boolean customSqlSamplingEnabled, Boolean supportsReproductionQueries, Boolean supportsSampling, String mcon) {
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.connectionType = connectionType;
        this.credentialsS3Key = credentialsS3Key;
        this.bqProjectId = bqProjectId;
        this.account = account;
        this.dataCollector = dataCollector;
        this.createdOn = createdOn;
        this.isDeleted = isDeleted;
        this.deletedAt = deletedAt;
        this.deletedBy = deletedBy;
        this.config = config;
        // Stores the caller's list itself, not a copy, so adding to or clearing that list later
        // changes what this Warehouse holds and prints. The same is true for muteRule and
        // monitoredTableRules.
        this.connections = connections;
        this.muteRule = muteRule;
        this.monitoredTableRules = monitoredTableRules;
        this.dataSamplingEnabled = dataSamplingEnabled;
        this.dataSamplingRestricted = dataSamplingRestricted;
        this.valueIngestionEnabled = valueIngestionEnabled;
        this.valueBasedThresholdEnabled = valueBasedThresholdEnabled;
        this.labeledValueBasedThresholdEnabled = labeledValueBasedThresholdEnabled;
        this.customSqlSamplingSupported = customSqlSamplingSupported;
        this.customSqlSamplingEnabled = customSqlSamplingEnabled;
        this.supportsReproductionQueries = supportsReproductionQueries;
        this.supportsSampling = supportsSampling;
        this.mcon = mcon;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public WarehouseModelConnectionType getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(WarehouseModelConnectionType connectionType) {
        this.connectionType = connectionType;
    }

    public String getCredentialsS3Key() {
        return credentialsS3Key;
    }

    public void setCredentialsS3Key(String credentialsS3Key) {
        this.credentialsS3Key = credentialsS3Key;
    }

    public String getBqProjectId() {
        return bqProjectId;
    }

    public void setBqProjectId(String bqProjectId) {
        this.bqProjectId = bqProjectId;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public DataCollector getDataCollector() {
        return dataCollector;
    }

    public void setDataCollector(DataCollector dataCollector) {
        this.dataCollector = dataCollector;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Returns the primitive, so a Warehouse whose deletion state was never set reports false
     * rather than unknown.
     */
    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public User getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(User deletedBy) {
        this.deletedBy = deletedBy;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    /**
     * Returns the stored list, so a caller who edits the result changes this object directly. The
     * result can be null when nothing set it, because the NotNull mark is not checked here.
     */
    public List<Connection> getConnections() {
        return connections;
    }

    /**
     * Replaces the reference outright. Passing null makes toString drop the connections entry,
     * while an empty list is still written.
     */
    public void setConnections(List<Connection> connections) {
        this.connections = connections;
    }

    public List<EventMutingRule> getMuteRule() {
        return muteRule;
    }

    public void setMuteRule(List<EventMutingRule> muteRule) {
        this.muteRule = muteRule;
    }

    public List<MonitoredTableRuleObject> getMonitoredTableRules() {
        return monitoredTableRules;
    }

    public void setMonitoredTableRules(List<MonitoredTableRuleObject> monitoredTableRules) {
        this.monitoredTableRules = monitoredTableRules;
    }

    public Boolean getDataSamplingEnabled() {
        return dataSamplingEnabled;
    }

    public void setDataSamplingEnabled(Boolean dataSamplingEnabled) {
        this.dataSamplingEnabled = dataSamplingEnabled;
    }

    public Boolean getDataSamplingRestricted() {
        return dataSamplingRestricted;
    }

    public void setDataSamplingRestricted(Boolean dataSamplingRestricted) {
        this.dataSamplingRestricted = dataSamplingRestricted;
    }

    public Boolean getValueIngestionEnabled() {
        return valueIngestionEnabled;
    }

    public void setValueIngestionEnabled(Boolean valueIngestionEnabled) {
        this.valueIngestionEnabled = valueIngestionEnabled;
    }

    public Boolean getValueBasedThresholdEnabled() {
        return valueBasedThresholdEnabled;
    }

    public void setValueBasedThresholdEnabled(Boolean valueBasedThresholdEnabled) {
        this.valueBasedThresholdEnabled = valueBasedThresholdEnabled;
    }

    public Boolean getLabeledValueBasedThresholdEnabled() {
        return labeledValueBasedThresholdEnabled;
    }

    public void setLabeledValueBasedThresholdEnabled(Boolean labeledValueBasedThresholdEnabled) {
        this.labeledValueBasedThresholdEnabled = labeledValueBasedThresholdEnabled;
    }

    public Boolean getCustomSqlSamplingSupported() {
        return customSqlSamplingSupported;
    }

    public void setCustomSqlSamplingSupported(Boolean customSqlSamplingSupported) {
        this.customSqlSamplingSupported = customSqlSamplingSupported;
    }

    public Boolean getCustomSqlSamplingEnabled() {
        return customSqlSamplingEnabled;
    }

    public void setCustomSqlSamplingEnabled(Boolean customSqlSamplingEnabled) {
        this.customSqlSamplingEnabled = customSqlSamplingEnabled;
    }

    public Boolean getSupportsReproductionQueries() {
        return supportsReproductionQueries;
    }

    public void setSupportsReproductionQueries(Boolean supportsReproductionQueries) {
        this.supportsReproductionQueries = supportsReproductionQueries;
    }

    public Boolean getSupportsSampling() {
        return supportsSampling;
    }

    public void setSupportsSampling(Boolean supportsSampling) {
        this.supportsSampling = supportsSampling;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    @Override
    public String toString() {
        // Each entry has the form "name: value", entries are separated by ", ", and the whole is
        // wrapped in "{ " and " }", which is the shape of a GraphQL input object.
        // GraphQLRequestSerializer.getEntry turns each value, including nested objects and lists,
        // into the text placed after the colon.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null fields are left out entirely rather than written as null, so the output cannot tell
        // an unset field from an explicit null.
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (connectionType != null) {
            joiner.add("connectionType: " + GraphQLRequestSerializer.getEntry(connectionType));
        }
        if (credentialsS3Key != null) {
            joiner.add("credentialsS3Key: " + GraphQLRequestSerializer.getEntry(credentialsS3Key));
        }
        if (bqProjectId != null) {
            joiner.add("bqProjectId: " + GraphQLRequestSerializer.getEntry(bqProjectId));
        }
        if (account != null) {
            joiner.add("account: " + GraphQLRequestSerializer.getEntry(account));
        }
        if (dataCollector != null) {
            joiner.add("dataCollector: " + GraphQLRequestSerializer.getEntry(dataCollector));
        }
        if (createdOn != null) {
            joiner.add("createdOn: " + GraphQLRequestSerializer.getEntry(createdOn));
        }
        // Needs no null test because isDeleted is primitive, so this entry appears in every
        // result. For example, an instance with only setId called yields exactly two entries, id
        // followed by isDeleted.
        joiner.add("isDeleted: " + GraphQLRequestSerializer.getEntry(isDeleted));
        if (deletedAt != null) {
            joiner.add("deletedAt: " + GraphQLRequestSerializer.getEntry(deletedAt));
        }
        if (deletedBy != null) {
            joiner.add("deletedBy: " + GraphQLRequestSerializer.getEntry(deletedBy));
        }
        if (config != null) {
            joiner.add("config: " + GraphQLRequestSerializer.getEntry(config));
        }
        // Only a null list is skipped. An empty list passes the test and is written as an entry
        // with no elements.
        if (connections != null) {
            joiner.add("connections: " + GraphQLRequestSerializer.getEntry(connections));
        }
        if (muteRule != null) {
            joiner.add("muteRule: " + GraphQLRequestSerializer.getEntry(muteRule));
        }
        if (monitoredTableRules != null) {
            joiner.add("monitoredTableRules: " + GraphQLRequestSerializer.getEntry(monitoredTableRules));
        }
        // The null test skips a flag that was never supplied, but an explicit false passes and is
        // written. Setting a flag to false and leaving it unset therefore produce different text.
        if (dataSamplingEnabled != null) {
            joiner.add("dataSamplingEnabled: " + GraphQLRequestSerializer.getEntry(dataSamplingEnabled));
        }
        if (dataSamplingRestricted != null) {
            joiner.add("dataSamplingRestricted: " + GraphQLRequestSerializer.getEntry(dataSamplingRestricted));
        }
        if (valueIngestionEnabled != null) {
            joiner.add("valueIngestionEnabled: " + GraphQLRequestSerializer.getEntry(valueIngestionEnabled));
        }
        if (valueBasedThresholdEnabled != null) {
            joiner.add("valueBasedThresholdEnabled: " + GraphQLRequestSerializer.getEntry(valueBasedThresholdEnabled));
        }
        if (labeledValueBasedThresholdEnabled != null) {
            joiner.add("labeledValueBasedThresholdEnabled: " + GraphQLRequestSerializer.getEntry(labeledValueBasedThresholdEnabled));
        }
        if (customSqlSamplingSupported != null) {
            joiner.add("customSqlSamplingSupported: " + GraphQLRequestSerializer.getEntry(customSqlSamplingSupported));
        }
        if (customSqlSamplingEnabled != null) {
            joiner.add("customSqlSamplingEnabled: " + GraphQLRequestSerializer.getEntry(customSqlSamplingEnabled));
        }
        if (supportsReproductionQueries != null) {
            joiner.add("supportsReproductionQueries: " + GraphQLRequestSerializer.getEntry(supportsReproductionQueries));
        }
        if (supportsSampling != null) {
            joiner.add("supportsSampling: " + GraphQLRequestSerializer.getEntry(supportsSampling));
        }
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        // Entries appear in the fixed order of the checks above, which follows field declaration
        // order. With every reference field null, the result still holds the isDeleted entry
        // inside the braces.
        return joiner.toString();
    }

    /**
     * Returns a new, empty Builder on each call, so staged values are never shared between
     * Builders.
     */
    public static Warehouse.Builder builder() {
        return new Warehouse.Builder();
    }

    /**
     * Stages values through chained setters and creates a Warehouse only when build() runs. Fields
     * that are never set keep Java defaults: null for references and false for isDeleted.
     */
    public static class Builder {

        private String id;
        private String uuid;
        private String name;
        private WarehouseModelConnectionType connectionType;
        private String credentialsS3Key;
        private String bqProjectId;
        private Account account;
        private DataCollector dataCollector;
        private String createdOn;
        /**
         * Defaults to false like the bean field, so a Builder that never calls setIsDeleted builds
         * a Warehouse with isDeleted false.
         */
        private boolean isDeleted;
        private String deletedAt;
        private User deletedBy;
        private String config;
        /**
         * Holds a reference, and build passes this same list object into the Warehouse without
         * copying it.
         */
        private List<Connection> connections;
        private List<EventMutingRule> muteRule;
        private List<MonitoredTableRuleObject> monitoredTableRules;
        private Boolean dataSamplingEnabled;
        private Boolean dataSamplingRestricted;
        private Boolean valueIngestionEnabled;
        private Boolean valueBasedThresholdEnabled;
        private Boolean labeledValueBasedThresholdEnabled;
        private Boolean customSqlSamplingSupported;
        private Boolean customSqlSamplingEnabled;
        private Boolean supportsReproductionQueries;
        private Boolean supportsSampling;
        private String mcon;

        /**
         * Overwrites any earlier value, so calling a setter twice keeps the last value. Every
         * Builder setter behaves this way and returns this Builder for chaining.
         */
        public Warehouse.Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Warehouse.Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Warehouse.Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Warehouse.Builder setConnectionType(WarehouseModelConnectionType connectionType) {
            this.connectionType = connectionType;
            return this;
        }

        public Warehouse.Builder setCredentialsS3Key(String credentialsS3Key) {
            this.credentialsS3Key = credentialsS3Key;
            return this;
        }

        public Warehouse.Builder setBqProjectId(String bqProjectId) {
            this.bqProjectId = bqProjectId;
            return this;
        }

        public Warehouse.Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Warehouse.Builder setDataCollector(DataCollector dataCollector) {
            this.dataCollector = dataCollector;
            return this;
        }

        public Warehouse.Builder setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
            return this;
        }

        public Warehouse.Builder setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public Warehouse.Builder setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
            return this;
        }

        public Warehouse.Builder setDeletedBy(User deletedBy) {
            this.deletedBy = deletedBy;
            return this;
        }

        public Warehouse.Builder setConfig(String config) {
            this.config = config;
            return this;
        }

        /**
         * Accepts null, which leaves connections null in the built Warehouse.
         */
        public Warehouse.Builder setConnections(List<Connection> connections) {
            this.connections = connections;
            return this;
        }

        public Warehouse.Builder setMuteRule(List<EventMutingRule> muteRule) {
            this.muteRule = muteRule;
            return this;
        }

        public Warehouse.Builder setMonitoredTableRules(List<MonitoredTableRuleObject> monitoredTableRules) {
            this.monitoredTableRules = monitoredTableRules;
            return this;
        }

        public Warehouse.Builder setDataSamplingEnabled(Boolean dataSamplingEnabled) {
            this.dataSamplingEnabled = dataSamplingEnabled;
            return this;
        }

        public Warehouse.Builder setDataSamplingRestricted(Boolean dataSamplingRestricted) {
            this.dataSamplingRestricted = dataSamplingRestricted;
            return this;
        }

        public Warehouse.Builder setValueIngestionEnabled(Boolean valueIngestionEnabled) {
            this.valueIngestionEnabled = valueIngestionEnabled;
            return this;
        }

        public Warehouse.Builder setValueBasedThresholdEnabled(Boolean valueBasedThresholdEnabled) {
            this.valueBasedThresholdEnabled = valueBasedThresholdEnabled;
            return this;
        }

        public Warehouse.Builder setLabeledValueBasedThresholdEnabled(Boolean labeledValueBasedThresholdEnabled) {
            this.labeledValueBasedThresholdEnabled = labeledValueBasedThresholdEnabled;
            return this;
        }

        public Warehouse.Builder setCustomSqlSamplingSupported(Boolean customSqlSamplingSupported) {
            this.customSqlSamplingSupported = customSqlSamplingSupported;
            return this;
        }

        public Warehouse.Builder setCustomSqlSamplingEnabled(Boolean customSqlSamplingEnabled) {
            this.customSqlSamplingEnabled = customSqlSamplingEnabled;
            return this;
        }

        public Warehouse.Builder setSupportsReproductionQueries(Boolean supportsReproductionQueries) {
            this.supportsReproductionQueries = supportsReproductionQueries;
            return this;
        }

        public Warehouse.Builder setSupportsSampling(Boolean supportsSampling) {
            this.supportsSampling = supportsSampling;
            return this;
        }

        public Warehouse.Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        /**
         * Passes the staged fields to the all-fields constructor in its exact parameter order, so
         * adding or reordering a field means changing that constructor and this call together. The
         * Builder stays usable afterwards, and calling build again gives another Warehouse that
         * shares the same list and nested-object references.
         */
        public Warehouse build() {
            return new Warehouse(id, uuid, name, connectionType, credentialsS3Key, bqProjectId, account, dataCollector, createdOn, isDeleted, deletedAt, deletedBy, config, connections, muteRule, monitoredTableRules, dataSamplingEnabled, dataSamplingRestricted, valueIngestionEnabled, valueBasedThresholdEnabled, labeledValueBasedThresholdEnabled, customSqlSamplingSupported, customSqlSamplingEnabled, supportsReproductionQueries, supportsSampling, mcon);
        }

    }
}
