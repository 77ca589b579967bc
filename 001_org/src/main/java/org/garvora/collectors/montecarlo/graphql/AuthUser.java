/*
 * Holds one user record as a plain serializable value object: identity and contact strings, a
 * state and persona, two boolean flags, timestamps kept as text, and lists of related objects the
 * user created, updated, added, modified or deleted. Values come in through the all-arguments
 * constructor, through setters after the no-argument constructor, or through the nested Builder,
 * whose build method passes every collected field to that constructor in declaration order. No
 * step here validates anything, so the @NotNull marks take effect only if a Bean Validation
 * validator is run over the object. toString renders the non-null fields as a brace-delimited key:
 * value list, formatting each value with the GraphQL request serializer's getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * getId satisfies the Node interface, so code that handles Node values can read the identifier
 * without knowing this type. Java serialization of an instance succeeds only if every list element
 * and the state and persona values are serializable too.
 */
public  class AuthUser implements Serializable, Node {

    /**
     * Fixed at 1L, and a changed value makes streams written with the old one fail to deserialize
     * with an InvalidClassException. Keep it unless the serialized form is meant to break.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    @NotNull
    private String cognitoUserId;
    @NotNull
    private String email;
    private String firstName;
    private String lastName;
    private String displayName;
    @NotNull
    private UserModelState state;
    /**
     * createdOn, like ssoGroupsUpdatedAt and invalidatedAt, is held as raw text. Nothing here
     * parses or compares it, so its format is whatever the producer supplied.
     */
    @NotNull
    private String createdOn;
    /**
     * isSso and isDeleted are primitives, so they start as false and can never be absent. For that
     * reason toString always prints them, even on an otherwise empty object.
     */
    private boolean isSso;
    /**
     * ssoGroups has no mark, unlike the relation lists below, so a validator treats null as
     * acceptable here.
     */
    private List<String> ssoGroups;
    private String ssoGroupsUpdatedAt;
    private String tokenId;
    private boolean isDeleted;
    private String invalidatedAt;
    private UserModelPersona persona;
    /**
     * Each list from here down is stored by reference, exactly as passed in. If a caller later
     * adds to or clears its own list, that changes what this object returns and prints.
     */
    @NotNull
    private List<MonitorLabelObject> monitorLabelsCreated;
    @NotNull
    private List<NotificationRoutingRule> routingRulesCreatedBy;
    @NotNull
    private List<NotificationRoutingRule> routingRulesUpdatedBy;
    @NotNull
    private List<NotificationSetting> notificationSettingsAdded;
    @NotNull
    private List<NotificationSetting> notificationSettingsModified;
    @NotNull
    private List<Warehouse> warehouseDeletedBy;
    @NotNull
    private List<SlackCredentialsV2> slackCredentialsV2;
    @NotNull
    private List<MonitoredTableRuleObject> monitoredtablerulemodelCreatedBy;
    @NotNull
    private List<MonitoredTableRuleObject> monitoredtablerulemodelUpdatedBy;
    @NotNull
    private List<GithubAppInstallation> ghInstallations;
    @NotNull
    private List<LineageNodeBlockPattern> lineageBlockPatterns;
    @NotNull
    private List<LineageNodeReplacementRule> lineageReplRules;
    @NotNull
    private List<LineageNodeCollapsingRule> lineagenodecollapsingpatternmodelCreatedBy;
    @NotNull
    private List<LineageNodeCollapsingRule> lineagenodecollapsingpatternmodelUpdatedBy;

    /**
     * Leaves every reference field null and both flags false, so the marked fields stay null until
     * setters fill them. toString on such an instance returns only the isSso and isDeleted
     * entries.
     */
    public AuthUser() {
    }

    /**
     * Parameter order must match both the field list and the call in Builder.build. Many
     * neighbouring parameters share a type, such as the String fields or the pair
     * routingRulesCreatedBy and routingRulesUpdatedBy, so a swap still compiles and silently puts
     * values in the wrong fields.
     */
    public AuthUser(String id, String cognitoUserId, String email, String firstName, String lastName, String displayName, UserModelState state, String createdOn, boolean isSso, List<String> ssoGroups, String ssoGroupsUpdatedAt, String tokenId, boolean isDeleted, String invalidatedAt, UserModelPersona persona, List<MonitorLabelObject> monitorLabelsCreated, List<NotificationRoutingRule> routingRulesCreatedBy, List<NotificationRoutingRule> routingRulesUpdatedBy, List<NotificationSetting> notificationSettingsAdded, List<NotificationSetting> notificationSettingsModified, List<Warehouse> warehouseDeletedBy, List<SlackCredentialsV2> slackCredentialsV2, List<MonitoredTableRuleObject> monitoredtablerulemodelCreatedBy, List<MonitoredTableRuleObject> monitoredtablerulemodelUpdatedBy, List<GithubAppInstallation> ghInstallations, List<LineageNodeBlockPattern> lineageBlockPatterns, List<LineageNodeReplacementRule> lineageReplRules, List<LineageNodeCollapsingRule> lineagenodecollapsingpatternmodelCreatedBy, List<LineageNodeCollapsingRule> lineagenodecollapsingpatternmodelUpdatedBy) {
        this.id = id;
        this.cognitoUserId = cognitoUserId;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.displayName = displayName;
        this.state = state;
        this.createdOn = createdOn;
        this.isSso = isSso;
        this.ssoGroups = ssoGroups;
        this.ssoGroupsUpdatedAt = ssoGroupsUpdatedAt;
        this.tokenId = tokenId;
        this.isDeleted = isDeleted;
        this.invalidatedAt = invalidatedAt;
        this.persona = persona;
        this.monitorLabelsCreated = monitorLabelsCreated;
        this.routingRulesCreatedBy = routingRulesCreatedBy;
        this.routingRulesUpdatedBy = routingRulesUpdatedBy;
        this.notificationSettingsAdded = notificationSettingsAdded;
        this.notificationSettingsModified = notificationSettingsModified;
        this.warehouseDeletedBy = warehouseDeletedBy;
        this.slackCredentialsV2 = slackCredentialsV2;
        this.monitoredtablerulemodelCreatedBy = monitoredtablerulemodelCreatedBy;
        this.monitoredtablerulemodelUpdatedBy = monitoredtablerulemodelUpdatedBy;
        this.ghInstallations = ghInstallations;
        this.lineageBlockPatterns = lineageBlockPatterns;
        this.lineageReplRules = lineageReplRules;
        this.lineagenodecollapsingpatternmodelCreatedBy = lineagenodecollapsingpatternmodelCreatedBy;
        this.lineagenodecollapsingpatternmodelUpdatedBy = lineagenodecollapsingpatternmodelUpdatedBy;
    }

    /**
     * Overrides the Node accessor and returns the id last written by setId, the constructor or the
     * Builder, or null if none was set.
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * Accepts null, which drops the id entry from toString output and makes getId return null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCognitoUserId() {
        return cognitoUserId;
    }

    public void setCognitoUserId(String cognitoUserId) {
        this.cognitoUserId = cognitoUserId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public UserModelState getState() {
        return state;
    }

    public void setState(UserModelState state) {
        this.state = state;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * The boolean accessors use the get prefix with the field name, so under the JavaBeans naming
     * rule this exposes a property named isSso, not sso.
     */
    public boolean getIsSso() {
        return isSso;
    }

    public void setIsSso(boolean isSso) {
        this.isSso = isSso;
    }

    /**
     * Returns the stored list itself, not a copy, so any change made through the result shows up
     * in this object and in its toString.
     */
    public List<String> getSsoGroups() {
        return ssoGroups;
    }

    public void setSsoGroups(List<String> ssoGroups) {
        this.ssoGroups = ssoGroups;
    }

    public String getSsoGroupsUpdatedAt() {
        return ssoGroupsUpdatedAt;
    }

    public void setSsoGroupsUpdatedAt(String ssoGroupsUpdatedAt) {
        this.ssoGroupsUpdatedAt = ssoGroupsUpdatedAt;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    /**
     * Like getIsSso, this reports false on a fresh instance because the primitive field cannot
     * hold null.
     */
    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getInvalidatedAt() {
        return invalidatedAt;
    }

    public void setInvalidatedAt(String invalidatedAt) {
        this.invalidatedAt = invalidatedAt;
    }

    public UserModelPersona getPersona() {
        return persona;
    }

    public void setPersona(UserModelPersona persona) {
        this.persona = persona;
    }

    public List<MonitorLabelObject> getMonitorLabelsCreated() {
        return monitorLabelsCreated;
    }

    public void setMonitorLabelsCreated(List<MonitorLabelObject> monitorLabelsCreated) {
        this.monitorLabelsCreated = monitorLabelsCreated;
    }

    public List<NotificationRoutingRule> getRoutingRulesCreatedBy() {
        return routingRulesCreatedBy;
    }

    public void setRoutingRulesCreatedBy(List<NotificationRoutingRule> routingRulesCreatedBy) {
        this.routingRulesCreatedBy = routingRulesCreatedBy;
    }

    public List<NotificationRoutingRule> getRoutingRulesUpdatedBy() {
        return routingRulesUpdatedBy;
    }

    public void setRoutingRulesUpdatedBy(List<NotificationRoutingRule> routingRulesUpdatedBy) {
        this.routingRulesUpdatedBy = routingRulesUpdatedBy;
    }

    public List<NotificationSetting> getNotificationSettingsAdded() {
        return notificationSettingsAdded;
    }

    public void setNotificationSettingsAdded(List<NotificationSetting> notificationSettingsAdded) {
        this.notificationSettingsAdded = notificationSettingsAdded;
    }

    public List<NotificationSetting> getNotificationSettingsModified() {
        return notificationSettingsModified;
    }

    public void setNotificationSettingsModified(List<NotificationSetting> notificationSettingsModified) {
        this.notificationSettingsModified = notificationSettingsModified;
    }

    public List<Warehouse> getWarehouseDeletedBy() {
        return warehouseDeletedBy;
    }

    public void setWarehouseDeletedBy(List<Warehouse> warehouseDeletedBy) {
        this.warehouseDeletedBy = warehouseDeletedBy;
    }

    public List<SlackCredentialsV2> getSlackCredentialsV2() {
        return slackCredentialsV2;
    }

    public void setSlackCredentialsV2(List<SlackCredentialsV2> slackCredentialsV2) {
        this.slackCredentialsV2 = slackCredentialsV2;
    }

    public List<MonitoredTableRuleObject> getMonitoredtablerulemodelCreatedBy() {
        return monitoredtablerulemodelCreatedBy;
    }

    public void setMonitoredtablerulemodelCreatedBy(List<MonitoredTableRuleObject> monitoredtablerulemodelCreatedBy) {
        this.monitoredtablerulemodelCreatedBy = monitoredtablerulemodelCreatedBy;
    }

    public List<MonitoredTableRuleObject> getMonitoredtablerulemodelUpdatedBy() {
        return monitoredtablerulemodelUpdatedBy;
    }

    public void setMonitoredtablerulemodelUpdatedBy(List<MonitoredTableRuleObject> monitoredtablerulemodelUpdatedBy) {
        this.monitoredtablerulemodelUpdatedBy = monitoredtablerulemodelUpdatedBy;
    }

    public List<GithubAppInstallation> getGhInstallations() {
        return ghInstallations;
    }

    public void setGhInstallations(List<GithubAppInstallation> ghInstallations) {
        this.ghInstallations = ghInstallations;
    }

    public List<LineageNodeBlockPattern> getLineageBlockPatterns() {
        return lineageBlockPatterns;
    }

    public void setLineageBlockPatterns(List<LineageNodeBlockPattern> lineageBlockPatterns) {
        this.lineageBlockPatterns = lineageBlockPatterns;
    }

    public List<LineageNodeReplacementRule> getLineageReplRules() {
        return lineageReplRules;
    }

    public void setLineageReplRules(List<LineageNodeReplacementRule> lineageReplRules) {
        this.lineageReplRules = lineageReplRules;
    }

    public List<LineageNodeCollapsingRule> getLineagenodecollapsingpatternmodelCreatedBy() {
        return lineagenodecollapsingpatternmodelCreatedBy;
    }

    public void setLineagenodecollapsingpatternmodelCreatedBy(List<LineageNodeCollapsingRule> lineagenodecollapsingpatternmodelCreatedBy) {
        this.lineagenodecollapsingpatternmodelCreatedBy = lineagenodecollapsingpatternmodelCreatedBy;
    }

    public List<LineageNodeCollapsingRule> getLineagenodecollapsingpatternmodelUpdatedBy() {
        return lineagenodecollapsingpatternmodelUpdatedBy;
    }

    public void setLineagenodecollapsingpatternmodelUpdatedBy(List<LineageNodeCollapsingRule> lineagenodecollapsingpatternmodelUpdatedBy) {
        this.lineagenodecollapsingpatternmodelUpdatedBy = lineagenodecollapsingpatternmodelUpdatedBy;
    }

    /**
     * Builds a GraphQL-style object literal from the fields in declaration order. Any null
     * reference field is skipped, and the two booleans are always included.
     */
    @Override
    public String toString() {
        // The joiner puts a comma and space between entries and wraps the result in an opening
        // brace with a trailing space and a closing brace with a leading space. The two
        // unconditional boolean entries mean the output is never just the empty braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each null check drops the key entirely rather than printing null. For example, with only
        // id and email set, the result has the form "{ id: X, email: Y, isSso: F, isDeleted: F }",
        // where X, Y and F are the getEntry forms of the id, the email and false.
        if (id != null) {
            joiner.add("id: " + getEntry(id));
        }
        if (cognitoUserId != null) {
            joiner.add("cognitoUserId: " + getEntry(cognitoUserId));
        }
        if (email != null) {
            joiner.add("email: " + getEntry(email));
        }
        if (firstName != null) {
            joiner.add("firstName: " + getEntry(firstName));
        }
        if (lastName != null) {
            joiner.add("lastName: " + getEntry(lastName));
        }
        if (displayName != null) {
            joiner.add("displayName: " + getEntry(displayName));
        }
        if (state != null) {
            joiner.add("state: " + getEntry(state));
        }
        if (createdOn != null) {
            joiner.add("createdOn: " + getEntry(createdOn));
        }
        // Has no null guard, because the primitive is autoboxed for getEntry and always present.
        // It lands between createdOn and ssoGroups in the output.
        joiner.add("isSso: " + getEntry(isSso));
        if (ssoGroups != null) {
            joiner.add("ssoGroups: " + getEntry(ssoGroups));
        }
        if (ssoGroupsUpdatedAt != null) {
            joiner.add("ssoGroupsUpdatedAt: " + getEntry(ssoGroupsUpdatedAt));
        }
        if (tokenId != null) {
            joiner.add("tokenId: " + getEntry(tokenId));
        }
        // Gets the same unconditional treatment as isSso, so a false value is printed rather than
        // skipped.
        joiner.add("isDeleted: " + getEntry(isDeleted));
        if (invalidatedAt != null) {
            joiner.add("invalidatedAt: " + getEntry(invalidatedAt));
        }
        if (persona != null) {
            joiner.add("persona: " + getEntry(persona));
        }
        // Each list is passed whole to getEntry, so an empty but non-null list still produces a
        // key entry, while a null list produces none.
        if (monitorLabelsCreated != null) {
            joiner.add("monitorLabelsCreated: " + getEntry(monitorLabelsCreated));
        }
        if (routingRulesCreatedBy != null) {
            joiner.add("routingRulesCreatedBy: " + getEntry(routingRulesCreatedBy));
        }
        if (routingRulesUpdatedBy != null) {
            joiner.add("routingRulesUpdatedBy: " + getEntry(routingRulesUpdatedBy));
        }
        if (notificationSettingsAdded != null) {
            joiner.add("notificationSettingsAdded: " + getEntry(notificationSettingsAdded));
        }
        if (notificationSettingsModified != null) {
            joiner.add("notificationSettingsModified: " + getEntry(notificationSettingsModified));
        }
        if (warehouseDeletedBy != null) {
            joiner.add("warehouseDeletedBy: " + getEntry(warehouseDeletedBy));
        }
        if (slackCredentialsV2 != null) {
            joiner.add("slackCredentialsV2: " + getEntry(slackCredentialsV2));
        }
        if (monitoredtablerulemodelCreatedBy != null) {
            joiner.add("monitoredtablerulemodelCreatedBy: " + getEntry(monitoredtablerulemodelCreatedBy));
        }
        if (monitoredtablerulemodelUpdatedBy != null) {
            joiner.add("monitoredtablerulemodelUpdatedBy: " + getEntry(monitoredtablerulemodelUpdatedBy));
        }
        if (ghInstallations != null) {
            joiner.add("ghInstallations: " + getEntry(ghInstallations));
        }
        if (lineageBlockPatterns != null) {
            joiner.add("lineageBlockPatterns: " + getEntry(lineageBlockPatterns));
        }
        if (lineageReplRules != null) {
            joiner.add("lineageReplRules: " + getEntry(lineageReplRules));
        }
        if (lineagenodecollapsingpatternmodelCreatedBy != null) {
            joiner.add("lineagenodecollapsingpatternmodelCreatedBy: " + getEntry(lineagenodecollapsingpatternmodelCreatedBy));
        }
        if (lineagenodecollapsingpatternmodelUpdatedBy != null) {
            joiner.add("lineagenodecollapsingpatternmodelUpdatedBy: " + getEntry(lineagenodecollapsingpatternmodelUpdatedBy));
        }
        // Entries appear in the fixed order of the add calls above. A new field therefore needs
        // both a declaration and a guarded add placed where its key should appear.
        return joiner.toString();
    }

    /**
     * Returns a new Builder on each call, with every reference field null and both flags false.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable collector of field values whose setters all return this, so calls can be chained.
     * One Builder can produce several AuthUser instances, and each of them shares the list
     * references the Builder held at build time.
     */
    public static class Builder {
        private String id;
        private String cognitoUserId;
        private String email;
        private String firstName;
        private String lastName;
        private String displayName;
        private UserModelState state;
        private String createdOn;
        /**
         * Defaults to false like the AuthUser field, so a build without setIsSso yields false for
         * the flag.
         */
        private boolean isSso;
        private List<String> ssoGroups;
        private String ssoGroupsUpdatedAt;
        private String tokenId;
        private boolean isDeleted;
        private String invalidatedAt;
        private UserModelPersona persona;
        private List<MonitorLabelObject> monitorLabelsCreated;
        private List<NotificationRoutingRule> routingRulesCreatedBy;
        private List<NotificationRoutingRule> routingRulesUpdatedBy;
        private List<NotificationSetting> notificationSettingsAdded;
        private List<NotificationSetting> notificationSettingsModified;
        private List<Warehouse> warehouseDeletedBy;
        private List<SlackCredentialsV2> slackCredentialsV2;
        private List<MonitoredTableRuleObject> monitoredtablerulemodelCreatedBy;
        private List<MonitoredTableRuleObject> monitoredtablerulemodelUpdatedBy;
        private List<GithubAppInstallation> ghInstallations;
        private List<LineageNodeBlockPattern> lineageBlockPatterns;
        private List<LineageNodeReplacementRule> lineageReplRules;
        private List<LineageNodeCollapsingRule> lineagenodecollapsingpatternmodelCreatedBy;
        private List<LineageNodeCollapsingRule> lineagenodecollapsingpatternmodelUpdatedBy;

        /**
         * Each Builder setter overwrites its field, so calling it twice keeps only the last value,
         * and passing null clears an earlier one.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setCognitoUserId(String cognitoUserId) {
            this.cognitoUserId = cognitoUserId;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setState(UserModelState state) {
            this.state = state;
            return this;
        }

        public Builder setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
            return this;
        }

        public Builder setIsSso(boolean isSso) {
            this.isSso = isSso;
            return this;
        }

        public Builder setSsoGroups(List<String> ssoGroups) {
            this.ssoGroups = ssoGroups;
            return this;
        }

        public Builder setSsoGroupsUpdatedAt(String ssoGroupsUpdatedAt) {
            this.ssoGroupsUpdatedAt = ssoGroupsUpdatedAt;
            return this;
        }

        public Builder setTokenId(String tokenId) {
            this.tokenId = tokenId;
            return this;
        }

        public Builder setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public Builder setInvalidatedAt(String invalidatedAt) {
            this.invalidatedAt = invalidatedAt;
            return this;
        }

        public Builder setPersona(UserModelPersona persona) {
            this.persona = persona;
            return this;
        }

        public Builder setMonitorLabelsCreated(List<MonitorLabelObject> monitorLabelsCreated) {
            this.monitorLabelsCreated = monitorLabelsCreated;
            return this;
        }

        public Builder setRoutingRulesCreatedBy(List<NotificationRoutingRule> routingRulesCreatedBy) {
            this.routingRulesCreatedBy = routingRulesCreatedBy;
            return this;
        }

        public Builder setRoutingRulesUpdatedBy(List<NotificationRoutingRule> routingRulesUpdatedBy) {
            this.routingRulesUpdatedBy = routingRulesUpdatedBy;
            return this;
        }

        public Builder setNotificationSettingsAdded(List<NotificationSetting> notificationSettingsAdded) {
            this.notificationSettingsAdded = notificationSettingsAdded;
            return this;
        }

        public Builder setNotificationSettingsModified(List<NotificationSetting> notificationSettingsModified) {
            this.notificationSettingsModified = notificationSettingsModified;
            return this;
        }

        public Builder setWarehouseDeletedBy(List<Warehouse> warehouseDeletedBy) {
            this.warehouseDeletedBy = warehouseDeletedBy;
            return this;
        }

        public Builder setSlackCredentialsV2(List<SlackCredentialsV2> slackCredentialsV2) {
            this.slackCredentialsV2 = slackCredentialsV2;
            return this;
        }

        public Builder setMonitoredtablerulemodelCreatedBy(List<MonitoredTableRuleObject> monitoredtablerulemodelCreatedBy) {
            this.monitoredtablerulemodelCreatedBy = monitoredtablerulemodelCreatedBy;
            return this;
        }

        public Builder setMonitoredtablerulemodelUpdatedBy(List<MonitoredTableRuleObject> monitoredtablerulemodelUpdatedBy) {
            this.monitoredtablerulemodelUpdatedBy = monitoredtablerulemodelUpdatedBy;
            return this;
        }

        public Builder setGhInstallations(List<GithubAppInstallation> ghInstallations) {
            this.ghInstallations = ghInstallations;
            return this;
        }

        public Builder setLineageBlockPatterns(List<LineageNodeBlockPattern> lineageBlockPatterns) {
            this.lineageBlockPatterns = lineageBlockPatterns;
            return this;
        }

        public Builder setLineageReplRules(List<LineageNodeReplacementRule> lineageReplRules) {
            this.lineageReplRules = lineageReplRules;
            return this;
        }

        public Builder setLineagenodecollapsingpatternmodelCreatedBy(List<LineageNodeCollapsingRule> lineagenodecollapsingpatternmodelCreatedBy) {
            this.lineagenodecollapsingpatternmodelCreatedBy = lineagenodecollapsingpatternmodelCreatedBy;
            return this;
        }

        public Builder setLineagenodecollapsingpatternmodelUpdatedBy(List<LineageNodeCollapsingRule> lineagenodecollapsingpatternmodelUpdatedBy) {
            this.lineagenodecollapsingpatternmodelUpdatedBy = lineagenodecollapsingpatternmodelUpdatedBy;
            return this;
        }

        public AuthUser build() {
            // The argument list mirrors the constructor's parameter order position by position.
            // Reordering one side without the other misassigns fields of matching type with no
            // compile error.
            return new AuthUser(id, cognitoUserId, email, firstName, lastName, displayName, state, createdOn, isSso, ssoGroups, ssoGroupsUpdatedAt, tokenId, isDeleted, invalidatedAt, persona, monitorLabelsCreated, routingRulesCreatedBy, routingRulesUpdatedBy, notificationSettingsAdded, notificationSettingsModified, warehouseDeletedBy, slackCredentialsV2, monitoredtablerulemodelCreatedBy, monitoredtablerulemodelUpdatedBy, ghInstallations, lineageBlockPatterns, lineageReplRules, lineagenodecollapsingpatternmodelCreatedBy, lineagenodecollapsingpatternmodelUpdatedBy);
        }
    }
}
