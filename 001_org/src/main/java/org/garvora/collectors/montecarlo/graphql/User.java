/*
 * Holds one user record as a plain mutable data object: each field has a getter and setter, there
 * are no-argument and all-arguments constructors, a fluent Builder whose build() feeds the
 * all-arguments constructor, and a toString that renders the fields through
 * GraphQLRequestSerializer.getEntry. Values come in either through setters after the no-argument
 * constructor or through chained Builder setters followed by build(). No path checks values,
 * copies lists or enforces the @NotNull marks. toString reads the fields back in declaration order
 * and skips null references, so a partly filled object prints only what it holds.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Implements Node, whose contract getId fulfils, and Serializable, so default Java serialization
 * writes the non-static fields when an instance is serialized.
 */
public class User implements Serializable, Node {
    /**
     * Pinned version stamp for Java serialization; because it stays fixed, adding or removing
     * fields does not by itself make earlier serialized bytes unreadable, and fields absent from
     * the stream come back with their defaults.
     */
    private static final long serialVersionUID = 1L;
    @NotNull
    private String id;
    @NotNull
    private String cognitoUserId;
    @NotNull
    private String email;
    /**
     * firstName, lastName and displayName are stored independently; nothing here derives
     * displayName from the other two or keeps them consistent.
     */
    private String firstName;
    private String lastName;
    private String displayName;
    /**
     * Marked required like id, yet the no-argument constructor leaves it null; toString then omits
     * it.
     */
    @NotNull
    private UserModelState state;
    /**
     * Kept as the raw string it was given, as are ssoGroupsUpdatedAt and invalidatedAt; nothing
     * here parses or orders these values, so any comparison a caller makes is textual unless it
     * parses them first.
     */
    @NotNull
    private String createdOn;
    /**
     * Primitive, so it defaults to false and can never be null; this is why toString writes it
     * without a guard while the reference fields are checked.
     */
    private boolean isSso;
    private List<String> ssoGroups;
    private String ssoGroupsUpdatedAt;
    private String tokenId;
    private boolean isDeleted;
    private String invalidatedAt;
    private UserModelPersona persona;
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
    private Account account;
    private String role;
    private UserAuthorizationOutput auth;

    /**
     * Leaves every reference field null and both booleans false; the object is then filled through
     * the setters.
     */
    public User() {
    }

    /**
     * Assigns each argument to the same-named field with no checks or copies, so each list passed
     * in stays shared with the caller and later edits to it show through this object.
     * Builder.build() relies on this parameter order exactly; because many neighbours share a
     * type, such as the String run id, cognitoUserId, email, firstName, lastName, displayName or
     * the CreatedBy/UpdatedBy list pairs, a swapped position would still compile.
     */
    public User(String id, String cognitoUserId, String email, String firstName, String lastName, String displayName, UserModelState state, String createdOn, boolean isSso, List<String> ssoGroups, String ssoGroupsUpdatedAt, String tokenId, boolean isDeleted, String invalidatedAt, UserModelPersona persona, List<MonitorLabelObject> monitorLabelsCreated, List<NotificationRoutingRule> routingRulesCreatedBy, List<NotificationRoutingRule> routingRulesUpdatedBy, List<NotificationSetting> notificationSettingsAdded, List<NotificationSetting> notificationSettingsModified, List<Warehouse> warehouseDeletedBy, List<SlackCredentialsV2> slackCredentialsV2, List<MonitoredTableRuleObject> monitoredtablerulemodelCreatedBy, List<MonitoredTableRuleObject> monitoredtablerulemodelUpdatedBy, List<GithubAppInstallation> ghInstallations, List<LineageNodeBlockPattern> lineageBlockPatterns, List<LineageNodeReplacementRule> lineageReplRules, List<LineageNodeCollapsingRule> lineagenodecollapsingpatternmodelCreatedBy, List<LineageNodeCollapsingRule> lineagenodecollapsingpatternmodelUpdatedBy, Account account, String role, UserAuthorizationOutput auth) {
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
        this.account = account;
        this.role = role;
        this.auth = auth;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Replaces the id without any check, so whatever is set here is what Node's getId reports from
     * then on.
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
     * Named getIsSso rather than isSso, so the bean property name stays isSso, matching the field
     * and the key toString prints.
     */
    public boolean getIsSso() {
        return isSso;
    }

    public void setIsSso(boolean isSso) {
        this.isSso = isSso;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes this User;
     * the same holds for every list getter below.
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
     * Reports the stored flag only; nothing here ties it to invalidatedAt, so the two can disagree
     * if they are set separately.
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

    /**
     * The long lowercase names are used verbatim as the bean property name and as the toString
     * key, so renaming this getter/setter pair changes both.
     */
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

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * role is a bare String; nothing here limits which values it can take.
     */
    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public UserAuthorizationOutput getAuth() {
        return auth;
    }

    public void setAuth(UserAuthorizationOutput auth) {
        this.auth = auth;
    }

    /**
     * Builds "{ key: value, ... }" text: each field adds "name: " plus
     * GraphQLRequestSerializer.getEntry of its value, in declaration order, joined by ", ".
     * Reference fields are added only when non-null, while the two booleans always appear. For
     * example, a User with only id set yields three entries, id, isSso and isDeleted, in that
     * order.
     */
    @Override
    public String toString() {
        // With no entries the joiner would still return prefix plus suffix, but here the two
        // boolean entries are always added, so the braces always wrap at least those.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // The null check keeps absent values out of the output instead of printing them; a
        // non-null empty string is still written.
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (cognitoUserId != null) {
            joiner.add("cognitoUserId: " + GraphQLRequestSerializer.getEntry(cognitoUserId));
        }
        if (email != null) {
            joiner.add("email: " + GraphQLRequestSerializer.getEntry(email));
        }
        if (firstName != null) {
            joiner.add("firstName: " + GraphQLRequestSerializer.getEntry(firstName));
        }
        if (lastName != null) {
            joiner.add("lastName: " + GraphQLRequestSerializer.getEntry(lastName));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (state != null) {
            joiner.add("state: " + GraphQLRequestSerializer.getEntry(state));
        }
        if (createdOn != null) {
            joiner.add("createdOn: " + GraphQLRequestSerializer.getEntry(createdOn));
        }
        // Unguarded because a primitive boolean has no null state; a false here may mean either
        // "not SSO" or simply never set.
        joiner.add("isSso: " + GraphQLRequestSerializer.getEntry(isSso));
        if (ssoGroups != null) {
            joiner.add("ssoGroups: " + GraphQLRequestSerializer.getEntry(ssoGroups));
        }
        if (ssoGroupsUpdatedAt != null) {
            joiner.add("ssoGroupsUpdatedAt: " + GraphQLRequestSerializer.getEntry(ssoGroupsUpdatedAt));
        }
        if (tokenId != null) {
            joiner.add("tokenId: " + GraphQLRequestSerializer.getEntry(tokenId));
        }
        // Same unguarded treatment as isSso, written between tokenId and invalidatedAt to keep
        // declaration order.
        joiner.add("isDeleted: " + GraphQLRequestSerializer.getEntry(isDeleted));
        if (invalidatedAt != null) {
            joiner.add("invalidatedAt: " + GraphQLRequestSerializer.getEntry(invalidatedAt));
        }
        if (persona != null) {
            joiner.add("persona: " + GraphQLRequestSerializer.getEntry(persona));
        }
        // The whole list goes to getEntry in one call, so each element is rendered by the
        // serializer rather than by this method; an empty list is still printed.
        if (monitorLabelsCreated != null) {
            joiner.add("monitorLabelsCreated: " + GraphQLRequestSerializer.getEntry(monitorLabelsCreated));
        }
        if (routingRulesCreatedBy != null) {
            joiner.add("routingRulesCreatedBy: " + GraphQLRequestSerializer.getEntry(routingRulesCreatedBy));
        }
        if (routingRulesUpdatedBy != null) {
            joiner.add("routingRulesUpdatedBy: " + GraphQLRequestSerializer.getEntry(routingRulesUpdatedBy));
        }
        if (notificationSettingsAdded != null) {
            joiner.add("notificationSettingsAdded: " + GraphQLRequestSerializer.getEntry(notificationSettingsAdded));
        }
        if (notificationSettingsModified != null) {
            joiner.add("notificationSettingsModified: " + GraphQLRequestSerializer.getEntry(notificationSettingsModified));
        }
        if (warehouseDeletedBy != null) {
            joiner.add("warehouseDeletedBy: " + GraphQLRequestSerializer.getEntry(warehouseDeletedBy));
        }
        if (slackCredentialsV2 != null) {
            joiner.add("slackCredentialsV2: " + GraphQLRequestSerializer.getEntry(slackCredentialsV2));
        }
        if (monitoredtablerulemodelCreatedBy != null) {
            joiner.add("monitoredtablerulemodelCreatedBy: " + GraphQLRequestSerializer.getEntry(monitoredtablerulemodelCreatedBy));
        }
        if (monitoredtablerulemodelUpdatedBy != null) {
            joiner.add("monitoredtablerulemodelUpdatedBy: " + GraphQLRequestSerializer.getEntry(monitoredtablerulemodelUpdatedBy));
        }
        if (ghInstallations != null) {
            joiner.add("ghInstallations: " + GraphQLRequestSerializer.getEntry(ghInstallations));
        }
        if (lineageBlockPatterns != null) {
            joiner.add("lineageBlockPatterns: " + GraphQLRequestSerializer.getEntry(lineageBlockPatterns));
        }
        if (lineageReplRules != null) {
            joiner.add("lineageReplRules: " + GraphQLRequestSerializer.getEntry(lineageReplRules));
        }
        if (lineagenodecollapsingpatternmodelCreatedBy != null) {
            joiner.add("lineagenodecollapsingpatternmodelCreatedBy: " + GraphQLRequestSerializer.getEntry(lineagenodecollapsingpatternmodelCreatedBy));
        }
        if (lineagenodecollapsingpatternmodelUpdatedBy != null) {
            joiner.add("lineagenodecollapsingpatternmodelUpdatedBy: " + GraphQLRequestSerializer.getEntry(lineagenodecollapsingpatternmodelUpdatedBy));
        }
        // Nested objects such as account and auth are also rendered by getEntry, so their text
        // depends on how the serializer handles those types.
        if (account != null) {
            joiner.add("account: " + GraphQLRequestSerializer.getEntry(account));
        }
        if (role != null) {
            joiner.add("role: " + GraphQLRequestSerializer.getEntry(role));
        }
        if (auth != null) {
            joiner.add("auth: " + GraphQLRequestSerializer.getEntry(auth));
        }
        // Returns a fresh string on each call; the object itself is not changed.
        return joiner.toString();
    }

    /**
     * Starts a new Builder with every held value at its default, null or false; each call gives an
     * independent builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors User's fields so a caller can set only what it knows, chain the setters, then call
     * build(). It holds its own field for each value until build() and performs no validation.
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
         * isSso and isDeleted default to false here as in User, so an unset flag and an explicit
         * false build the same object.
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
        private Account account;
        private String role;
        private UserAuthorizationOutput auth;

        /**
         * Each setter stores its argument and returns this, allowing chains like
         * builder().setId(...).setEmail(...).build(); calling a setter twice keeps the last value.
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

        /**
         * Stores the list reference, so the User built later shares it, and so does any further
         * User built from this same Builder.
         */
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

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setRole(String role) {
            this.role = role;
            return this;
        }

        public Builder setAuth(UserAuthorizationOutput auth) {
            this.auth = auth;
            return this;
        }

        /**
         * Passes all thirty-two held values positionally to the all-arguments constructor. Calling
         * build() again returns a new User each time, but list and object values are shared
         * between those Users rather than copied. Nothing is checked here, so a User missing
         * required values can still be built.
         */
        public User build() {
            return new User(id, cognitoUserId, email, firstName, lastName, displayName, state, createdOn, isSso, ssoGroups, ssoGroupsUpdatedAt, tokenId, isDeleted, invalidatedAt, persona, monitorLabelsCreated, routingRulesCreatedBy, routingRulesUpdatedBy, notificationSettingsAdded, notificationSettingsModified, warehouseDeletedBy, slackCredentialsV2, monitoredtablerulemodelCreatedBy, monitoredtablerulemodelUpdatedBy, ghInstallations, lineageBlockPatterns, lineageReplRules, lineagenodecollapsingpatternmodelCreatedBy, lineagenodecollapsingpatternmodelUpdatedBy, account, role, auth);
        }
    }

}
