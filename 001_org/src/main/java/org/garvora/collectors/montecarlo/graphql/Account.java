/*
 * Holds one account record as plain fields with getters and setters: string identifiers and
 * settings, two primitive flags, one nullable Boolean, an identity provider and many lists of
 * related objects. Instances come from the all-arguments constructor, the setters, or the nested
 * Builder, whose build passes every staged value to that constructor in declaration order.
 * toString writes the object as a brace-wrapped, comma-separated list, sending each value through
 * GraphQLRequestSerializer.getEntry. Null reference fields are left out, while the two primitive
 * booleans are always written.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Account implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    @NotNull
    private String uuid;
    private String name;
    @NotNull
    private String createdOn;
    private String config;
    /**
     * A primitive boolean, so it defaults to false, can never be absent, and toString always
     * writes it; the same holds for isDeleted.
     */
    private boolean allowNonSsoLogin;
    private String dataShare;
    private boolean isDeleted;
    @NotNull
    private List<DataCollector> dataCollectors;
    @NotNull
    private List<Warehouse> warehouses;
    @NotNull
    private List<BiContainer> bi;
    @NotNull
    private List<EtlContainer> etlContainers;
    @NotNull
    private List<Connection> connections;
    @NotNull
    private List<SlackCredentials> slackCredentials;
    @NotNull
    private List<SlackCredentialsV2> slackCredentialsV2;
    private List<EntitlementTypes> entitlements;
    private SamlIdentityProvider identityProvider;
    private List<TableauAccount> tableauAccounts;
    private List<String> activeCollectionRegions;
    private List<InternalNotifications> internalNotifications;
    /**
     * Boxed Boolean rather than boolean, so it has three states; null counts as absent and
     * toString omits it, unlike the two primitive flags above.
     */
    private Boolean canGenerateDataCollectorTemplate;
    private List<AccountEntitlementLimit> entitlementsLimits;

    /**
     * Leaves every reference field null and both primitive flags false.
     */
    public Account() {
    }

    /**
     * Arguments are positional and copied straight into the fields. id, uuid, name, createdOn and
     * config are five Strings in a row, so swapping two of them still compiles and silently stores
     * values in the wrong fields.
     */
    public Account(String id, String uuid, String name, String createdOn, String config, boolean allowNonSsoLogin, String dataShare, boolean isDeleted, List<DataCollector> dataCollectors, List<Warehouse> warehouses, List<BiContainer> bi, List<EtlContainer> etlContainers, List<Connection> connections, List<SlackCredentials> slackCredentials, List<SlackCredentialsV2> slackCredentialsV2, List<EntitlementTypes> entitlements, SamlIdentityProvider identityProvider, List<TableauAccount> tableauAccounts, List<String> activeCollectionRegions, List<InternalNotifications> internalNotifications, Boolean canGenerateDataCollectorTemplate, List<AccountEntitlementLimit> entitlementsLimits) {
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.createdOn = createdOn;
        this.config = config;
        this.allowNonSsoLogin = allowNonSsoLogin;
        this.dataShare = dataShare;
        this.isDeleted = isDeleted;
        // Lists are stored by reference, not copied, so later changes to a caller's list show up
        // in this object.
        this.dataCollectors = dataCollectors;
        this.warehouses = warehouses;
        this.bi = bi;
        this.etlContainers = etlContainers;
        this.connections = connections;
        this.slackCredentials = slackCredentials;
        this.slackCredentialsV2 = slackCredentialsV2;
        this.entitlements = entitlements;
        this.identityProvider = identityProvider;
        this.tableauAccounts = tableauAccounts;
        this.activeCollectionRegions = activeCollectionRegions;
        this.internalNotifications = internalNotifications;
        this.canGenerateDataCollectorTemplate = canGenerateDataCollectorTemplate;
        this.entitlementsLimits = entitlementsLimits;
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

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    /**
     * Named getAllowNonSsoLogin rather than isAllowNonSsoLogin; the JavaBeans rule accepts either
     * form for a primitive boolean.
     */
    public boolean getAllowNonSsoLogin() {
        return allowNonSsoLogin;
    }

    public void setAllowNonSsoLogin(boolean allowNonSsoLogin) {
        this.allowNonSsoLogin = allowNonSsoLogin;
    }

    public String getDataShare() {
        return dataShare;
    }

    public void setDataShare(String dataShare) {
        this.dataShare = dataShare;
    }

    /**
     * Named getIsDeleted, so JavaBeans introspection sees a property called isDeleted, matching
     * the field and the name toString writes.
     */
    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Returns the stored list itself; adding to or removing from it changes this account, and the
     * result is null when nothing was set.
     */
    public List<DataCollector> getDataCollectors() {
        return dataCollectors;
    }

    /**
     * Replaces the reference only; passing null makes toString skip dataCollectors.
     */
    public void setDataCollectors(List<DataCollector> dataCollectors) {
        this.dataCollectors = dataCollectors;
    }

    public List<Warehouse> getWarehouses() {
        return warehouses;
    }

    public void setWarehouses(List<Warehouse> warehouses) {
        this.warehouses = warehouses;
    }

    public List<BiContainer> getBi() {
        return bi;
    }

    public void setBi(List<BiContainer> bi) {
        this.bi = bi;
    }

    public List<EtlContainer> getEtlContainers() {
        return etlContainers;
    }

    public void setEtlContainers(List<EtlContainer> etlContainers) {
        this.etlContainers = etlContainers;
    }

    public List<Connection> getConnections() {
        return connections;
    }

    public void setConnections(List<Connection> connections) {
        this.connections = connections;
    }

    public List<SlackCredentials> getSlackCredentials() {
        return slackCredentials;
    }

    public void setSlackCredentials(List<SlackCredentials> slackCredentials) {
        this.slackCredentials = slackCredentials;
    }

    public List<SlackCredentialsV2> getSlackCredentialsV2() {
        return slackCredentialsV2;
    }

    public void setSlackCredentialsV2(List<SlackCredentialsV2> slackCredentialsV2) {
        this.slackCredentialsV2 = slackCredentialsV2;
    }

    public List<EntitlementTypes> getEntitlements() {
        return entitlements;
    }

    public void setEntitlements(List<EntitlementTypes> entitlements) {
        this.entitlements = entitlements;
    }

    /**
     * A single object rather than a list; null when unset and then left out of toString.
     */
    public SamlIdentityProvider getIdentityProvider() {
        return identityProvider;
    }

    public void setIdentityProvider(SamlIdentityProvider identityProvider) {
        this.identityProvider = identityProvider;
    }

    public List<TableauAccount> getTableauAccounts() {
        return tableauAccounts;
    }

    public void setTableauAccounts(List<TableauAccount> tableauAccounts) {
        this.tableauAccounts = tableauAccounts;
    }

    public List<String> getActiveCollectionRegions() {
        return activeCollectionRegions;
    }

    /**
     * Stored as given; duplicate or empty region strings are kept, since no check is made here.
     */
    public void setActiveCollectionRegions(List<String> activeCollectionRegions) {
        this.activeCollectionRegions = activeCollectionRegions;
    }

    public List<InternalNotifications> getInternalNotifications() {
        return internalNotifications;
    }

    public void setInternalNotifications(List<InternalNotifications> internalNotifications) {
        this.internalNotifications = internalNotifications;
    }

    /**
     * May return null, so unboxing the result into a boolean without a check throws
     * NullPointerException.
     */
    public Boolean getCanGenerateDataCollectorTemplate() {
        return canGenerateDataCollectorTemplate;
    }

    public void setCanGenerateDataCollectorTemplate(Boolean canGenerateDataCollectorTemplate) {
        this.canGenerateDataCollectorTemplate = canGenerateDataCollectorTemplate;
    }

    public List<AccountEntitlementLimit> getEntitlementsLimits() {
        return entitlementsLimits;
    }

    /**
     * Stores the reference as given; null removes the entitlementsLimits entry from toString.
     */
    public void setEntitlementsLimits(List<AccountEntitlementLimit> entitlementsLimits) {
        this.entitlementsLimits = entitlementsLimits;
    }

    @Override
    public String toString() {
        // Entries follow field declaration order. Example: Account.builder().setId("a1").build()
        // yields three entries, id, allowNonSsoLogin with false and isDeleted with false, because
        // every other field is null and only the two primitives are written without a null check.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (createdOn != null) {
            joiner.add("createdOn: " + GraphQLRequestSerializer.getEntry(createdOn));
        }
        if (config != null) {
            joiner.add("config: " + GraphQLRequestSerializer.getEntry(config));
        }
        // Written without a null check because a primitive cannot be null; false appears as an
        // entry just as true does.
        joiner.add("allowNonSsoLogin: " + GraphQLRequestSerializer.getEntry(allowNonSsoLogin));
        if (dataShare != null) {
            joiner.add("dataShare: " + GraphQLRequestSerializer.getEntry(dataShare));
        }
        joiner.add("isDeleted: " + GraphQLRequestSerializer.getEntry(isDeleted));
        if (dataCollectors != null) {
            // The whole list is handed to getEntry, which decides how the list and its elements
            // are written; an empty list is not null and so still produces an entry.
            joiner.add("dataCollectors: " + GraphQLRequestSerializer.getEntry(dataCollectors));
        }
        if (warehouses != null) {
            joiner.add("warehouses: " + GraphQLRequestSerializer.getEntry(warehouses));
        }
        if (bi != null) {
            joiner.add("bi: " + GraphQLRequestSerializer.getEntry(bi));
        }
        if (etlContainers != null) {
            joiner.add("etlContainers: " + GraphQLRequestSerializer.getEntry(etlContainers));
        }
        if (connections != null) {
            joiner.add("connections: " + GraphQLRequestSerializer.getEntry(connections));
        }
        if (slackCredentials != null) {
            joiner.add("slackCredentials: " + GraphQLRequestSerializer.getEntry(slackCredentials));
        }
        if (slackCredentialsV2 != null) {
            joiner.add("slackCredentialsV2: " + GraphQLRequestSerializer.getEntry(slackCredentialsV2));
        }
        if (entitlements != null) {
            joiner.add("entitlements: " + GraphQLRequestSerializer.getEntry(entitlements));
        }
        if (identityProvider != null) {
            joiner.add("identityProvider: " + GraphQLRequestSerializer.getEntry(identityProvider));
        }
        if (tableauAccounts != null) {
            joiner.add("tableauAccounts: " + GraphQLRequestSerializer.getEntry(tableauAccounts));
        }
        if (activeCollectionRegions != null) {
            joiner.add("activeCollectionRegions: " + GraphQLRequestSerializer.getEntry(activeCollectionRegions));
        }
        if (internalNotifications != null) {
            joiner.add("internalNotifications: " + GraphQLRequestSerializer.getEntry(internalNotifications));
        }
        // Checked for null because the field is boxed; when present, true and false are both
        // written.
        if (canGenerateDataCollectorTemplate != null) {
            joiner.add("canGenerateDataCollectorTemplate: " + GraphQLRequestSerializer.getEntry(canGenerateDataCollectorTemplate));
        }
        if (entitlementsLimits != null) {
            joiner.add("entitlementsLimits: " + GraphQLRequestSerializer.getEntry(entitlementsLimits));
        }
        // When all reference fields are null the result still holds the two flag entries, so it is
        // never the bare "{  }".
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder on each call, so separate builders never share state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging copy of every Account field; each setter stores one value and returns the
     * same builder so calls chain, and no value is checked, not even at build.
     */
    public static class Builder {

        private String id;
        private String uuid;
        private String name;
        private String createdOn;
        private String config;
        /**
         * Defaults to false like the matching Account field, so a build without
         * setAllowNonSsoLogin gives false, never an absent value; isDeleted behaves the same.
         */
        private boolean allowNonSsoLogin;
        private String dataShare;
        private boolean isDeleted;
        private List<DataCollector> dataCollectors;
        private List<Warehouse> warehouses;
        private List<BiContainer> bi;
        private List<EtlContainer> etlContainers;
        private List<Connection> connections;
        private List<SlackCredentials> slackCredentials;
        private List<SlackCredentialsV2> slackCredentialsV2;
        private List<EntitlementTypes> entitlements;
        private SamlIdentityProvider identityProvider;
        private List<TableauAccount> tableauAccounts;
        private List<String> activeCollectionRegions;
        private List<InternalNotifications> internalNotifications;
        /**
         * Stays null unless setCanGenerateDataCollectorTemplate is called, and the built Account
         * then omits it from toString.
         */
        private Boolean canGenerateDataCollectorTemplate;
        private List<AccountEntitlementLimit> entitlementsLimits;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Like every builder setter, this overwrites any earlier value, so the last call before
         * build wins.
         */
        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
            return this;
        }

        public Builder setConfig(String config) {
            this.config = config;
            return this;
        }

        /**
         * Takes a primitive, so the flag can only be set to true or false, never cleared back to
         * an absent state.
         */
        public Builder setAllowNonSsoLogin(boolean allowNonSsoLogin) {
            this.allowNonSsoLogin = allowNonSsoLogin;
            return this;
        }

        public Builder setDataShare(String dataShare) {
            this.dataShare = dataShare;
            return this;
        }

        public Builder setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        /**
         * Keeps the caller's list reference; the built Account shares it, as does any further
         * Account built from this builder.
         */
        public Builder setDataCollectors(List<DataCollector> dataCollectors) {
            this.dataCollectors = dataCollectors;
            return this;
        }

        public Builder setWarehouses(List<Warehouse> warehouses) {
            this.warehouses = warehouses;
            return this;
        }

        public Builder setBi(List<BiContainer> bi) {
            this.bi = bi;
            return this;
        }

        public Builder setEtlContainers(List<EtlContainer> etlContainers) {
            this.etlContainers = etlContainers;
            return this;
        }

        public Builder setConnections(List<Connection> connections) {
            this.connections = connections;
            return this;
        }

        public Builder setSlackCredentials(List<SlackCredentials> slackCredentials) {
            this.slackCredentials = slackCredentials;
            return this;
        }

        public Builder setSlackCredentialsV2(List<SlackCredentialsV2> slackCredentialsV2) {
            this.slackCredentialsV2 = slackCredentialsV2;
            return this;
        }

        public Builder setEntitlements(List<EntitlementTypes> entitlements) {
            this.entitlements = entitlements;
            return this;
        }

        /**
         * Setting null, or never calling this, leaves the built Account without an identity
         * provider.
         */
        public Builder setIdentityProvider(SamlIdentityProvider identityProvider) {
            this.identityProvider = identityProvider;
            return this;
        }

        public Builder setTableauAccounts(List<TableauAccount> tableauAccounts) {
            this.tableauAccounts = tableauAccounts;
            return this;
        }

        public Builder setActiveCollectionRegions(List<String> activeCollectionRegions) {
            this.activeCollectionRegions = activeCollectionRegions;
            return this;
        }

        public Builder setInternalNotifications(List<InternalNotifications> internalNotifications) {
            this.internalNotifications = internalNotifications;
            return this;
        }

        public Builder setCanGenerateDataCollectorTemplate(Boolean canGenerateDataCollectorTemplate) {
            this.canGenerateDataCollectorTemplate = canGenerateDataCollectorTemplate;
            return this;
        }

        public Builder setEntitlementsLimits(List<AccountEntitlementLimit> entitlementsLimits) {
            this.entitlementsLimits = entitlementsLimits;
            return this;
        }

        /**
         * Passes the twenty-two staged values to the constructor in its parameter order. Adding a
         * field means updating the field list, the constructor, this call and toString together,
         * or the value is lost or misplaced. It can be called repeatedly, and each call returns a
         * new Account built from the current values.
         */
        public Account build() {
            return new Account(id, uuid, name, createdOn, config, allowNonSsoLogin, dataShare, isDeleted, dataCollectors, warehouses, bi, etlContainers, connections, slackCredentials, slackCredentialsV2, entitlements, identityProvider, tableauAccounts, activeCollectionRegions, internalNotifications, canGenerateDataCollectorTemplate, entitlementsLimits);
        }

    }

}
