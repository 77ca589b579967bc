/*
 * Holds one connection record as a mutable, serializable bean with getters, setters, an
 * all-arguments constructor and a fluent Builder whose build() feeds that constructor. Values go
 * in through the setters or the Builder and come out through the getters or toString, which
 * renders every non-null field as a brace-wrapped list of "name: value" pairs using
 * GraphQLRequestSerializer.getEntry. Neither the constructors nor build() check the @NotNull
 * fields; those annotations only take effect when a javax.validation validator is run on the
 * object. List fields are stored by reference, so the caller's list and this object see each
 * other's later changes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Connection implements Serializable {
    /**
     * Pinned so serialized forms stay readable across compatible class changes; Java serialization
     * also needs every non-null nested object (Account, Warehouse, StreamingCluster and the rest)
     * to be serializable, or writing this object fails with NotSerializableException.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;

    @NotNull
    private String uuid;

    @NotNull
    private ConnectionModelType type;

    private String subtype;

    private String name;

    private Account account;

    private Warehouse warehouse;

    private BiContainer biContainer;

    private EtlContainer etlContainer;

    /**
     * Stored exactly as handed in, with no copy, so adding to the caller's list afterwards also
     * changes this connection's job types.
     */
    @NotNull
    private List<String> jobTypes;

    private StreamingCluster streamingCluster;

    private String credentialsS3Key;

    private String integrationGatewayCredentialsKey;

    private String data;

    @NotNull
    private String createdOn;

    private String updatedOn;

    /**
     * A primitive, so it is false unless set and can never be absent; this is why toString emits
     * it even when every other field is null.
     */
    private boolean isActive;

    private String disabledOn;

    /**
     * Kept beside the connectionIdentifiers list as an independent field; setting either one
     * leaves the other unchanged, and toString prints both when both are set.
     */
    @Deprecated
    private ConnectionIdentifier connectionIdentifier;

    private List<ConnectionIdentifier> connectionIdentifiers;

    private List<JobError> jobErrors;

    public Connection() {
    }

    /**
     * Assigns each argument straight to its field with no null checks or copies. Several
     * neighbouring parameters share the String type (subtype and name; credentialsS3Key through
     * updatedOn), so swapping two of them still compiles; build() must keep exactly this order.
     */
    public Connection(String id, String uuid, ConnectionModelType type, String subtype, String name,
                      Account account, Warehouse warehouse, BiContainer biContainer, EtlContainer etlContainer,
                      List<String> jobTypes, StreamingCluster streamingCluster, String credentialsS3Key,
                      String integrationGatewayCredentialsKey, String data, String createdOn, String updatedOn,
                      boolean isActive, String disabledOn, ConnectionIdentifier connectionIdentifier,
                      List<ConnectionIdentifier> connectionIdentifiers, List<JobError> jobErrors) {
        this.id = id;
        this.uuid = uuid;
        this.type = type;
        this.subtype = subtype;
        this.name = name;
        this.account = account;
        this.warehouse = warehouse;
        this.biContainer = biContainer;
        this.etlContainer = etlContainer;
        this.jobTypes = jobTypes;
        this.streamingCluster = streamingCluster;
        this.credentialsS3Key = credentialsS3Key;
        this.integrationGatewayCredentialsKey = integrationGatewayCredentialsKey;
        this.data = data;
        this.createdOn = createdOn;
        this.updatedOn = updatedOn;
        this.isActive = isActive;
        this.disabledOn = disabledOn;
        this.connectionIdentifier = connectionIdentifier;
        this.connectionIdentifiers = connectionIdentifiers;
        this.jobErrors = jobErrors;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public ConnectionModelType getType() {
        return this.type;
    }

    public void setType(ConnectionModelType type) {
        this.type = type;
    }

    public String getSubtype() {
        return this.subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Account getAccount() {
        return this.account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public Warehouse getWarehouse() {
        return this.warehouse;
    }

    public void setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    public BiContainer getBiContainer() {
        return this.biContainer;
    }

    public void setBiContainer(BiContainer biContainer) {
        this.biContainer = biContainer;
    }

    public EtlContainer getEtlContainer() {
        return this.etlContainer;
    }

    public void setEtlContainer(EtlContainer etlContainer) {
        this.etlContainer = etlContainer;
    }

    /**
     * Returns the stored list itself, so a caller that modifies the returned list also modifies
     * this connection.
     */
    public List<String> getJobTypes() {
        return this.jobTypes;
    }

    public void setJobTypes(List<String> jobTypes) {
        this.jobTypes = jobTypes;
    }

    public StreamingCluster getStreamingCluster() {
        return this.streamingCluster;
    }

    public void setStreamingCluster(StreamingCluster streamingCluster) {
        this.streamingCluster = streamingCluster;
    }

    public String getCredentialsS3Key() {
        return this.credentialsS3Key;
    }

    public void setCredentialsS3Key(String credentialsS3Key) {
        this.credentialsS3Key = credentialsS3Key;
    }

    public String getIntegrationGatewayCredentialsKey() {
        return this.integrationGatewayCredentialsKey;
    }

    public void setIntegrationGatewayCredentialsKey(String integrationGatewayCredentialsKey) {
        this.integrationGatewayCredentialsKey = integrationGatewayCredentialsKey;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCreatedOn() {
        return this.createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getUpdatedOn() {
        return this.updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    /**
     * Returns the primitive flag, so it yields false for a connection whose activity was never set
     * rather than signalling that it is unknown.
     */
    public boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getDisabledOn() {
        return this.disabledOn;
    }

    public void setDisabledOn(String disabledOn) {
        this.disabledOn = disabledOn;
    }

    /**
     * Reads only the single deprecated field and never looks at connectionIdentifiers, so a
     * connection filled only through the list returns null here.
     */
    @Deprecated
    public ConnectionIdentifier getConnectionIdentifier() {
        return this.connectionIdentifier;
    }

    @Deprecated
    public void setConnectionIdentifier(ConnectionIdentifier connectionIdentifier) {
        this.connectionIdentifier = connectionIdentifier;
    }

    public List<ConnectionIdentifier> getConnectionIdentifiers() {
        return this.connectionIdentifiers;
    }

    public void setConnectionIdentifiers(List<ConnectionIdentifier> connectionIdentifiers) {
        this.connectionIdentifiers = connectionIdentifiers;
    }

    public List<JobError> getJobErrors() {
        return this.jobErrors;
    }

    public void setJobErrors(List<JobError> jobErrors) {
        this.jobErrors = jobErrors;
    }

    @Override
    public String toString() {
        // Entries are joined with ", " and wrapped in "{ " and " }". For example, with only id
        // set, the result holds two entries, id then isActive, because every other field is
        // skipped as null.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        if (subtype != null) {
            joiner.add("subtype: " + GraphQLRequestSerializer.getEntry(subtype));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (account != null) {
            joiner.add("account: " + GraphQLRequestSerializer.getEntry(account));
        }
        if (warehouse != null) {
            joiner.add("warehouse: " + GraphQLRequestSerializer.getEntry(warehouse));
        }
        if (biContainer != null) {
            joiner.add("biContainer: " + GraphQLRequestSerializer.getEntry(biContainer));
        }
        if (etlContainer != null) {
            joiner.add("etlContainer: " + GraphQLRequestSerializer.getEntry(etlContainer));
        }
        if (jobTypes != null) {
            joiner.add("jobTypes: " + GraphQLRequestSerializer.getEntry(jobTypes));
        }
        if (streamingCluster != null) {
            joiner.add("streamingCluster: " + GraphQLRequestSerializer.getEntry(streamingCluster));
        }
        if (credentialsS3Key != null) {
            joiner.add("credentialsS3Key: " + GraphQLRequestSerializer.getEntry(credentialsS3Key));
        }
        if (integrationGatewayCredentialsKey != null) {
            joiner.add("integrationGatewayCredentialsKey: " + GraphQLRequestSerializer.getEntry(integrationGatewayCredentialsKey));
        }
        if (data != null) {
            joiner.add("data: " + GraphQLRequestSerializer.getEntry(data));
        }
        if (createdOn != null) {
            joiner.add("createdOn: " + GraphQLRequestSerializer.getEntry(createdOn));
        }
        if (updatedOn != null) {
            joiner.add("updatedOn: " + GraphQLRequestSerializer.getEntry(updatedOn));
        }
        // Added without a null check because a boolean cannot be null; an otherwise empty
        // connection therefore still prints one entry rather than "{  }".
        joiner.add("isActive: " + GraphQLRequestSerializer.getEntry(isActive));
        if (disabledOn != null) {
            joiner.add("disabledOn: " + GraphQLRequestSerializer.getEntry(disabledOn));
        }
        // Both the deprecated single identifier and the list are printed when both are set, under
        // separate keys, so the output can show the same identifier twice.
        if (connectionIdentifier != null) {
            joiner.add("connectionIdentifier: " + GraphQLRequestSerializer.getEntry(connectionIdentifier));
        }
        if (connectionIdentifiers != null) {
            joiner.add("connectionIdentifiers: " + GraphQLRequestSerializer.getEntry(connectionIdentifiers));
        }
        if (jobErrors != null) {
            joiner.add("jobErrors: " + GraphQLRequestSerializer.getEntry(jobErrors));
        }
        // Entry order follows the order of the checks above, which matches the field declaration
        // order, so adding a field means adding its check at the matching place.
        return joiner.toString();
    }

    /**
     * Each call returns a new, empty Builder; nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors every field of Connection and starts with all references null and isActive false.
     * Each setter returns the same builder, so calls chain in any order, and a later call for the
     * same field overwrites an earlier one.
     */
    public static class Builder {
        private String id;

        private String uuid;

        private ConnectionModelType type;

        private String subtype;

        private String name;

        private Account account;

        private Warehouse warehouse;

        private BiContainer biContainer;

        private EtlContainer etlContainer;

        private List<String> jobTypes;

        private StreamingCluster streamingCluster;

        private String credentialsS3Key;

        private String integrationGatewayCredentialsKey;

        private String data;

        private String createdOn;

        private String updatedOn;

        /**
         * Stays false unless setIsActive is called, so a built connection is inactive by default.
         */
        private boolean isActive;

        private String disabledOn;

        private ConnectionIdentifier connectionIdentifier;

        private List<ConnectionIdentifier> connectionIdentifiers;

        private List<JobError> jobErrors;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setType(ConnectionModelType type) {
            this.type = type;
            return this;
        }

        public Builder setSubtype(String subtype) {
            this.subtype = subtype;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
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

        public Builder setBiContainer(BiContainer biContainer) {
            this.biContainer = biContainer;
            return this;
        }

        public Builder setEtlContainer(EtlContainer etlContainer) {
            this.etlContainer = etlContainer;
            return this;
        }

        public Builder setJobTypes(List<String> jobTypes) {
            this.jobTypes = jobTypes;
            return this;
        }

        public Builder setStreamingCluster(StreamingCluster streamingCluster) {
            this.streamingCluster = streamingCluster;
            return this;
        }

        public Builder setCredentialsS3Key(String credentialsS3Key) {
            this.credentialsS3Key = credentialsS3Key;
            return this;
        }

        public Builder setIntegrationGatewayCredentialsKey(String integrationGatewayCredentialsKey) {
            this.integrationGatewayCredentialsKey = integrationGatewayCredentialsKey;
            return this;
        }

        public Builder setData(String data) {
            this.data = data;
            return this;
        }

        public Builder setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
            return this;
        }

        public Builder setUpdatedOn(String updatedOn) {
            this.updatedOn = updatedOn;
            return this;
        }

        public Builder setIsActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public Builder setDisabledOn(String disabledOn) {
            this.disabledOn = disabledOn;
            return this;
        }

        @Deprecated
        public Builder setConnectionIdentifier(ConnectionIdentifier connectionIdentifier) {
            this.connectionIdentifier = connectionIdentifier;
            return this;
        }

        public Builder setConnectionIdentifiers(List<ConnectionIdentifier> connectionIdentifiers) {
            this.connectionIdentifiers = connectionIdentifiers;
            return this;
        }

        public Builder setJobErrors(List<JobError> jobErrors) {
            this.jobErrors = jobErrors;
            return this;
        }

        /**
         * Passes the collected values to the all-arguments constructor without validation. Calling
         * build() twice yields two distinct Connections that share the same list and nested object
         * references.
         */
        public Connection build() {
            return new Connection(id, uuid, type, subtype, name, account, warehouse, biContainer, etlContainer,
                    jobTypes, streamingCluster, credentialsS3Key, integrationGatewayCredentialsKey, data, createdOn,
                    updatedOn, isActive, disabledOn, connectionIdentifier, connectionIdentifiers, jobErrors);
        }

    }
}
