/*
 * Models one notification setting as a mutable Serializable bean with a getter and setter per
 * field, a fluent nested Builder, and a toString that renders the object as brace-wrapped "name:
 * value" text. Values reach an instance either through the no-arg constructor and setters or
 * through the Builder, whose build() passes its 29 collected values by position to the all-args
 * constructor. toString walks the fields in declaration order, skips null references, always
 * writes the two primitive booleans, and formats every value with
 * GraphQLRequestSerializer.getEntry. No method validates or copies anything; references are stored
 * and returned as given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AccountNotificationSetting implements Serializable {
    /**
     * Pinned to 1 so Java serialization does not fall back to a computed class hash that changes
     * whenever members change; every non-null field value must itself be Serializable, or writing
     * the object throws NotSerializableException.
     */
    private static final long serialVersionUID = 1L;

    @NotNull private String id;
    private String deletedAt;
    @NotNull private String uuid;
    private User createdBy;
    private String createdTime;
    private User lastUpdatedBy;
    private String lastUpdateTime;
    private String name;
    /**
     * Primitive, so it defaults to false and cannot express "absent"; toString therefore always
     * prints it, unlike the reference fields.
     */
    private boolean isTemplateManaged;
    @NotNull private String namespace;
    @NotNull private AccountNotificationSettingsModelType type;
    /**
     * Lists are kept as the caller's own reference, so changes the caller makes after a set or
     * build show up in this object and in its toString; a null list is omitted from toString,
     * while an empty one is still added as an entry.
     */
    private List<String> recipients;
    private String extra;
    private AccountNotificationRoutingRules routingRules;
    @NotNull private AccountNotificationSettingsModelNotificationScheduleType notificationScheduleType;
    /**
     * Also primitive: an unset value reads as false, so a setting made without calling
     * setNotificationEnabled(true) reports notifications as disabled.
     */
    private boolean notificationEnabled;
    private MonitorLabelObject audience;
    /**
     * Deprecated fields stay fully wired: they are constructor and builder parameters and are
     * printed by toString when non-null, so removing one means editing all of those places
     * together.
     */
    @Deprecated private String specificationRule;
    @Deprecated private String recipient;
    private String recipientDisplayName;
    private List<String> recipientsDisplayNames;
    private AccountNotificationDigestSettings digestSettings;
    private String permalink;
    private List<NotificationDailyCount> notificationCountHistory;
    @Deprecated private List<String> anomalyTypes;
    @Deprecated private List<IncidentSubType> incidentSubTypes;
    /**
     * Boxed Integer, so null (omitted from toString) is distinct from 0 (printed as a value).
     */
    private Integer matchingIncidents;
    private String customMessage;
    private String integrationId;

    /**
     * Leaves every reference field null and both booleans false; values then arrive through the
     * setters, and nothing records which ones were set.
     */
    public AccountNotificationSetting() {
    }

    /**
     * Parameters are positional and many share the String type, so swapping two, such as
     * createdTime and lastUpdateTime, compiles and silently misassigns; Builder.build() relies on
     * this exact order.
     */
    public AccountNotificationSetting(String id, String deletedAt, String uuid, User createdBy, String createdTime, User lastUpdatedBy, String lastUpdateTime, String name, boolean isTemplateManaged, String namespace, AccountNotificationSettingsModelType type, List<String> recipients, String extra, AccountNotificationRoutingRules routingRules, AccountNotificationSettingsModelNotificationScheduleType notificationScheduleType, boolean notificationEnabled, MonitorLabelObject audience, String specificationRule, String recipient, String recipientDisplayName, List<String> recipientsDisplayNames, AccountNotificationDigestSettings digestSettings, String permalink, List<NotificationDailyCount> notificationCountHistory, List<String> anomalyTypes, List<IncidentSubType> incidentSubTypes, Integer matchingIncidents, String customMessage, String integrationId) {
        this.id = id;
        this.deletedAt = deletedAt;
        this.uuid = uuid;
        this.createdBy = createdBy;
        this.createdTime = createdTime;
        this.lastUpdatedBy = lastUpdatedBy;
        this.lastUpdateTime = lastUpdateTime;
        this.name = name;
        this.isTemplateManaged = isTemplateManaged;
        this.namespace = namespace;
        this.type = type;
        this.recipients = recipients;
        this.extra = extra;
        this.routingRules = routingRules;
        this.notificationScheduleType = notificationScheduleType;
        this.notificationEnabled = notificationEnabled;
        this.audience = audience;
        this.specificationRule = specificationRule;
        this.recipient = recipient;
        this.recipientDisplayName = recipientDisplayName;
        this.recipientsDisplayNames = recipientsDisplayNames;
        this.digestSettings = digestSettings;
        this.permalink = permalink;
        this.notificationCountHistory = notificationCountHistory;
        this.anomalyTypes = anomalyTypes;
        this.incidentSubTypes = incidentSubTypes;
        this.matchingIncidents = matchingIncidents;
        this.customMessage = customMessage;
        this.integrationId = integrationId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeletedAt() {
        return this.deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public User getCreatedBy() {
        return this.createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public User getLastUpdatedBy() {
        return this.lastUpdatedBy;
    }

    public void setLastUpdatedBy(User lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public String getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The getter keeps the "is" inside its name, getIsTemplateManaged rather than
     * isTemplateManaged, pairing with setIsTemplateManaged; JavaBeans introspection therefore sees
     * a property named isTemplateManaged.
     */
    public boolean getIsTemplateManaged() {
        return this.isTemplateManaged;
    }

    public void setIsTemplateManaged(boolean isTemplateManaged) {
        this.isTemplateManaged = isTemplateManaged;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public AccountNotificationSettingsModelType getType() {
        return this.type;
    }

    public void setType(AccountNotificationSettingsModelType type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * object's state.
     */
    public List<String> getRecipients() {
        return this.recipients;
    }

    public void setRecipients(List<String> recipients) {
        this.recipients = recipients;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public AccountNotificationRoutingRules getRoutingRules() {
        return this.routingRules;
    }

    public void setRoutingRules(AccountNotificationRoutingRules routingRules) {
        this.routingRules = routingRules;
    }

    public AccountNotificationSettingsModelNotificationScheduleType getNotificationScheduleType() {
        return this.notificationScheduleType;
    }

    public void setNotificationScheduleType(AccountNotificationSettingsModelNotificationScheduleType notificationScheduleType) {
        this.notificationScheduleType = notificationScheduleType;
    }

    /**
     * Returns false both when notifications were disabled explicitly and when the value was never
     * set, since the field is primitive.
     */
    public boolean getNotificationEnabled() {
        return this.notificationEnabled;
    }

    public void setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
    }

    public MonitorLabelObject getAudience() {
        return this.audience;
    }

    public void setAudience(MonitorLabelObject audience) {
        this.audience = audience;
    }

    /**
     * The deprecated accessors below only read and write their own fields; nothing ties
     * specificationRule or recipient to the newer fields such as recipients, so the two can
     * disagree.
     */
    @Deprecated
    public String getSpecificationRule() {
        return this.specificationRule;
    }

    @Deprecated
    public void setSpecificationRule(String specificationRule) {
        this.specificationRule = specificationRule;
    }

    @Deprecated
    public String getRecipient() {
        return this.recipient;
    }

    @Deprecated
    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getRecipientDisplayName() {
        return this.recipientDisplayName;
    }

    public void setRecipientDisplayName(String recipientDisplayName) {
        this.recipientDisplayName = recipientDisplayName;
    }

    public List<String> getRecipientsDisplayNames() {
        return this.recipientsDisplayNames;
    }

    public void setRecipientsDisplayNames(List<String> recipientsDisplayNames) {
        this.recipientsDisplayNames = recipientsDisplayNames;
    }

    public AccountNotificationDigestSettings getDigestSettings() {
        return this.digestSettings;
    }

    public void setDigestSettings(AccountNotificationDigestSettings digestSettings) {
        this.digestSettings = digestSettings;
    }

    public String getPermalink() {
        return this.permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public List<NotificationDailyCount> getNotificationCountHistory() {
        return this.notificationCountHistory;
    }

    public void setNotificationCountHistory(List<NotificationDailyCount> notificationCountHistory) {
        this.notificationCountHistory = notificationCountHistory;
    }

    @Deprecated
    public List<String> getAnomalyTypes() {
        return this.anomalyTypes;
    }

    @Deprecated
    public void setAnomalyTypes(List<String> anomalyTypes) {
        this.anomalyTypes = anomalyTypes;
    }

    @Deprecated
    public List<IncidentSubType> getIncidentSubTypes() {
        return this.incidentSubTypes;
    }

    @Deprecated
    public void setIncidentSubTypes(List<IncidentSubType> incidentSubTypes) {
        this.incidentSubTypes = incidentSubTypes;
    }

    /**
     * May return null when the count was never set; unboxing the result into an int without a
     * check throws NullPointerException.
     */
    public Integer getMatchingIncidents() {
        return this.matchingIncidents;
    }

    public void setMatchingIncidents(Integer matchingIncidents) {
        this.matchingIncidents = matchingIncidents;
    }

    public String getCustomMessage() {
        return this.customMessage;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public String getIntegrationId() {
        return this.integrationId;
    }

    public void setIntegrationId(String integrationId) {
        this.integrationId = integrationId;
    }

    @Override
    public String toString() {
        // The joiner wraps entries in "{ " and " }" and separates them with ", "; because the two
        // booleans are added unconditionally, the result is never the bare "{  }" an empty joiner
        // would give. Example: a fresh object yields "{ isTemplateManaged: X, notificationEnabled:
        // Y }", where X and Y are getEntry's rendering of false.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        // Each reference field is added only when non-null, so a null field leaves no key at all
        // rather than a null entry; the order of these blocks fixes the order of keys in the
        // output.
        if (this.id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }

        if (this.deletedAt != null) {
            joiner.add("deletedAt: " + GraphQLRequestSerializer.getEntry(deletedAt));
        }

        if (this.uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }

        if (this.createdBy != null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }

        if (this.createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }

        if (this.lastUpdatedBy != null) {
            joiner.add("lastUpdatedBy: " + GraphQLRequestSerializer.getEntry(lastUpdatedBy));
        }

        if (this.lastUpdateTime != null) {
            joiner.add("lastUpdateTime: " + GraphQLRequestSerializer.getEntry(lastUpdateTime));
        }

        if (this.name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }

        // No null check here: the primitive is always present, so this entry appears even for an
        // object created with no values.
        joiner.add("isTemplateManaged: " + GraphQLRequestSerializer.getEntry(isTemplateManaged));

        if (this.namespace != null) {
            joiner.add("namespace: " + GraphQLRequestSerializer.getEntry(namespace));
        }

        if (this.type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }

        // Collections and nested objects such as createdBy are handed to getEntry whole, so that
        // serializer decides how their contents look, not this method.
        if (this.recipients != null) {
            joiner.add("recipients: " + GraphQLRequestSerializer.getEntry(recipients));
        }

        if (this.extra != null) {
            joiner.add("extra: " + GraphQLRequestSerializer.getEntry(extra));
        }

        if (this.routingRules != null) {
            joiner.add("routingRules: " + GraphQLRequestSerializer.getEntry(routingRules));
        }

        if (this.notificationScheduleType != null) {
            joiner.add("notificationScheduleType: " + GraphQLRequestSerializer.getEntry(notificationScheduleType));
        }

        // Same unconditional rule as isTemplateManaged, so notificationEnabled appears in every
        // output, after notificationScheduleType and before audience.
        joiner.add("notificationEnabled: " + GraphQLRequestSerializer.getEntry(notificationEnabled));

        if (this.audience != null) {
            joiner.add("audience: " + GraphQLRequestSerializer.getEntry(audience));
        }

        // Deprecated fields are still printed when set, so output from objects filled through the
        // deprecated setters still carries them.
        if (this.specificationRule != null) {
            joiner.add("specificationRule: " + GraphQLRequestSerializer.getEntry(specificationRule));
        }

        if (this.recipient != null) {
            joiner.add("recipient: " + GraphQLRequestSerializer.getEntry(recipient));
        }

        if (this.recipientDisplayName != null) {
            joiner.add("recipientDisplayName: " + GraphQLRequestSerializer.getEntry(recipientDisplayName));
        }

        if (this.recipientsDisplayNames != null) {
            joiner.add("recipientsDisplayNames: " + GraphQLRequestSerializer.getEntry(recipientsDisplayNames));
        }

        if (this.digestSettings != null) {
            joiner.add("digestSettings: " + GraphQLRequestSerializer.getEntry(digestSettings));
        }

        if (this.permalink != null) {
            joiner.add("permalink: " + GraphQLRequestSerializer.getEntry(permalink));
        }

        if (this.notificationCountHistory != null) {
            joiner.add("notificationCountHistory: " + GraphQLRequestSerializer.getEntry(notificationCountHistory));
        }

        if (this.anomalyTypes != null) {
            joiner.add("anomalyTypes: " + GraphQLRequestSerializer.getEntry(anomalyTypes));
        }

        if (this.incidentSubTypes != null) {
            joiner.add("incidentSubTypes: " + GraphQLRequestSerializer.getEntry(incidentSubTypes));
        }

        // A value of 0 passes this check and is printed; only null is skipped.
        if (this.matchingIncidents != null) {
            joiner.add("matchingIncidents: " + GraphQLRequestSerializer.getEntry(matchingIncidents));
        }

        if (this.customMessage != null) {
            joiner.add("customMessage: " + GraphQLRequestSerializer.getEntry(customMessage));
        }

        if (this.integrationId != null) {
            joiner.add("integrationId: " + GraphQLRequestSerializer.getEntry(integrationId));
        }

        // Builds the string fresh on each call and caches nothing, so it reflects the current
        // field values even after setters have run.
        return joiner.toString();
    }

    /**
     * Returns a new empty Builder on each call, so separate chains never share collected values.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the outer fields one for one and holds them until build(); calling build() twice
     * yields two distinct objects that share the same list and nested-object references.
     */
    public static class Builder {
        private String id;
        private String deletedAt;
        private String uuid;
        private User createdBy;
        private String createdTime;
        private User lastUpdatedBy;
        private String lastUpdateTime;
        private String name;
        /**
         * Defaults to false like the outer field, so leaving setIsTemplateManaged out of a chain
         * yields false in the built object.
         */
        private boolean isTemplateManaged;
        private String namespace;
        private AccountNotificationSettingsModelType type;
        private List<String> recipients;
        private String extra;
        private AccountNotificationRoutingRules routingRules;
        private AccountNotificationSettingsModelNotificationScheduleType notificationScheduleType;
        private boolean notificationEnabled;
        private MonitorLabelObject audience;
        private String specificationRule;
        private String recipient;
        private String recipientDisplayName;
        private List<String> recipientsDisplayNames;
        private AccountNotificationDigestSettings digestSettings;
        private String permalink;
        private List<NotificationDailyCount> notificationCountHistory;
        private List<String> anomalyTypes;
        private List<IncidentSubType> incidentSubTypes;
        private Integer matchingIncidents;
        private String customMessage;
        private String integrationId;

        /**
         * Each setter stores its value and returns this so calls chain; setting the same field
         * twice keeps the last value.
         */
        public Builder setId(String id) {
            this.id = id;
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

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setLastUpdatedBy(User lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
            return this;
        }

        public Builder setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setIsTemplateManaged(boolean isTemplateManaged) {
            this.isTemplateManaged = isTemplateManaged;
            return this;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setType(AccountNotificationSettingsModelType type) {
            this.type = type;
            return this;
        }

        /**
         * The list reference is stored, not copied, and passed on unchanged by build(), so the
         * built object and any later build share it with the caller.
         */
        public Builder setRecipients(List<String> recipients) {
            this.recipients = recipients;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setRoutingRules(AccountNotificationRoutingRules routingRules) {
            this.routingRules = routingRules;
            return this;
        }

        public Builder setNotificationScheduleType(AccountNotificationSettingsModelNotificationScheduleType notificationScheduleType) {
            this.notificationScheduleType = notificationScheduleType;
            return this;
        }

        public Builder setNotificationEnabled(boolean notificationEnabled) {
            this.notificationEnabled = notificationEnabled;
            return this;
        }

        public Builder setAudience(MonitorLabelObject audience) {
            this.audience = audience;
            return this;
        }

        /**
         * Deprecated builder setters still flow into the built object, through the same
         * constructor position as their outer fields.
         */
        @Deprecated
        public Builder setSpecificationRule(String specificationRule) {
            this.specificationRule = specificationRule;
            return this;
        }

        @Deprecated
        public Builder setRecipient(String recipient) {
            this.recipient = recipient;
            return this;
        }

        public Builder setRecipientDisplayName(String recipientDisplayName) {
            this.recipientDisplayName = recipientDisplayName;
            return this;
        }

        public Builder setRecipientsDisplayNames(List<String> recipientsDisplayNames) {
            this.recipientsDisplayNames = recipientsDisplayNames;
            return this;
        }

        public Builder setDigestSettings(AccountNotificationDigestSettings digestSettings) {
            this.digestSettings = digestSettings;
            return this;
        }

        public Builder setPermalink(String permalink) {
            this.permalink = permalink;
            return this;
        }

        public Builder setNotificationCountHistory(List<NotificationDailyCount> notificationCountHistory) {
            this.notificationCountHistory = notificationCountHistory;
            return this;
        }

        @Deprecated
        public Builder setAnomalyTypes(List<String> anomalyTypes) {
            this.anomalyTypes = anomalyTypes;
            return this;
        }

        @Deprecated
        public Builder setIncidentSubTypes(List<IncidentSubType> incidentSubTypes) {
            this.incidentSubTypes = incidentSubTypes;
            return this;
        }

        /**
         * Accepts null, which leaves matchingIncidents null in the built object and absent from
         * its toString.
         */
        public Builder setMatchingIncidents(Integer matchingIncidents) {
            this.matchingIncidents = matchingIncidents;
            return this;
        }

        public Builder setCustomMessage(String customMessage) {
            this.customMessage = customMessage;
            return this;
        }

        public Builder setIntegrationId(String integrationId) {
            this.integrationId = integrationId;
            return this;
        }

        public AccountNotificationSetting build() {
            return new AccountNotificationSetting(this.id, this.deletedAt, this.uuid, this.createdBy, this.createdTime, this.lastUpdatedBy, this.lastUpdateTime, this.name, this.isTemplateManaged, this.namespace, this.type, this.recipients, this.extra, this.routingRules, this.notificationScheduleType, this.notificationEnabled, this.audience, this.specificationRule, this.recipient, this.recipientDisplayName, this.recipientsDisplayNames, this.digestSettings, this.permalink, this.notificationCountHistory, this.anomalyTypes, this.incidentSubTypes, this.matchingIncidents, this.customMessage, this.integrationId);
        }
    }
}
