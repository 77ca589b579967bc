/*
 * Describes one createOrUpdateNotificationSetting mutation call as an operation request. Each of
 * the fourteen setters puts one named argument into an ordered input map. The overridden getters
 * expose that map with the operation name, the mutation type and the alias for serialization. The
 * Builder gathers the same arguments and writes every one of them in build(). A built request
 * therefore carries all fourteen keys, null or not, whereas one filled through the plain setters
 * carries only those actually called.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateOrUpdateNotificationSettingMutationRequest 
        implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateNotificationSetting";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * Keeps argument insertion order; setting a key again replaces its value without moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * No code here adds names to this set. It is returned directly, so any entries come only from
     * callers working through the getter.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateNotificationSettingMutationRequest() {
    }

    public CreateOrUpdateNotificationSettingMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * The map holds the very list object passed in, so later changes to that list show up in the
     * request input.
     */
    public void setAnomalyTypes(List<String> anomalyTypes) {
        input.put("anomalyTypes", anomalyTypes);
    }

    /**
     * A null argument is still stored, as a key with a null value.
     */
    public void setAudienceId(String audienceId) {
        input.put("audienceId", audienceId);
    }

    public void setCustomMessage(String customMessage) {
        input.put("customMessage", customMessage);
    }

    public void setDigestSettings(NotificationDigestSettings digestSettings) {
        input.put("digestSettings", digestSettings);
    }

    public void setDry(Boolean dry) {
        input.put("dry", dry);
    }

    public void setExtra(NotificationExtra extra) {
        input.put("extra", extra);
    }

    public void setIncidentSubTypes(List<IncidentSubType> incidentSubTypes) {
        input.put("incidentSubTypes", incidentSubTypes);
    }

    public void setIntegrationId(String integrationId) {
        input.put("integrationId", integrationId);
    }

    public void setNotificationScheduleType(String notificationScheduleType) {
        input.put("notificationScheduleType", notificationScheduleType);
    }

    public void setNotificationType(String notificationType) {
        input.put("notificationType", notificationType);
    }

    public void setRecipient(String recipient) {
        input.put("recipient", recipient);
    }

    public void setRecipients(List<String> recipients) {
        input.put("recipients", recipients);
    }

    public void setRules(NotificationRoutingRules rules) {
        input.put("rules", rules);
    }

    public void setSettingId(String settingId) {
        input.put("settingId", settingId);
    }

    @Override
    public GraphQLOperation getOperationType() {
        return  OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // Falls back to the operation name when no alias was given, so a request built without
        // alias() is aliased createOrUpdateNotificationSetting.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the map itself, not a snapshot; edits through it change the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the input map, for example {settingId=s1, dry=true} after those two setters
        // in that order.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private List<String> anomalyTypes;
        private String audienceId;
        private String customMessage;
        private NotificationDigestSettings digestSettings;
        /**
         * Starts at false, so a builder that never calls setDry still sends dry=false. A request
         * filled through the plain setters has no dry key until setDry is called.
         */
        private Boolean dry = false;
        private NotificationExtra extra;
        private List<IncidentSubType> incidentSubTypes;
        private String integrationId;
        private String notificationScheduleType;
        private String notificationType;
        private String recipient;
        private List<String> recipients;
        private NotificationRoutingRules rules;
        private String settingId;

        public Builder() {
        }

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setAnomalyTypes(List<String> anomalyTypes) {
            this.anomalyTypes = anomalyTypes;
            return this;
        }

        public Builder setAudienceId(String audienceId) {
            this.audienceId = audienceId;
            return this;
        }

        public Builder setCustomMessage(String customMessage) {
            this.customMessage = customMessage;
            return this;
        }

        public Builder setDigestSettings(NotificationDigestSettings digestSettings) {
            this.digestSettings = digestSettings;
            return this;
        }

        /**
         * Passing null here overrides the false default, and build() then stores null under dry.
         */
        public Builder setDry(Boolean dry) {
            this.dry = dry;
            return this;
        }

        public Builder setExtra(NotificationExtra extra) {
            this.extra = extra;
            return this;
        }

        public Builder setIncidentSubTypes(List<IncidentSubType> incidentSubTypes) {
            this.incidentSubTypes = incidentSubTypes;
            return this;
        }

        public Builder setIntegrationId(String integrationId) {
            this.integrationId = integrationId;
            return this;
        }

        public Builder setNotificationScheduleType(String notificationScheduleType) {
            this.notificationScheduleType = notificationScheduleType;
            return this;
        }

        public Builder setNotificationType(String notificationType) {
            this.notificationType = notificationType;
            return this;
        }

        public Builder setRecipient(String recipient) {
            this.recipient = recipient;
            return this;
        }

        public Builder setRecipients(List<String> recipients) {
            this.recipients = recipients;
            return this;
        }

        public Builder setRules(NotificationRoutingRules rules) {
            this.rules = rules;
            return this;
        }

        public Builder setSettingId(String settingId) {
            this.settingId = settingId;
            return this;
        }

        public CreateOrUpdateNotificationSettingMutationRequest build() {
            // The alias goes in through the constructor, then the setters run in a fixed order.
            // Input keys therefore always read anomalyTypes, audienceId, customMessage,
            // digestSettings, dry, extra, incidentSubTypes, integrationId,
            // notificationScheduleType, notificationType, recipient, recipients, rules, settingId.
            // Each call creates a fresh request from the builder's current values.
            CreateOrUpdateNotificationSettingMutationRequest obj = new CreateOrUpdateNotificationSettingMutationRequest($alias);
            obj.setAnomalyTypes(this.anomalyTypes);
            obj.setAudienceId(this.audienceId);
            obj.setCustomMessage(this.customMessage);
            obj.setDigestSettings(this.digestSettings);
            obj.setDry(this.dry);
            obj.setExtra(this.extra);
            obj.setIncidentSubTypes(this.incidentSubTypes);
            obj.setIntegrationId(this.integrationId);
            obj.setNotificationScheduleType(this.notificationScheduleType);
            obj.setNotificationType(this.notificationType);
            obj.setRecipient(this.recipient);
            obj.setRecipients(this.recipients);
            obj.setRules(this.rules);
            obj.setSettingId(this.settingId);
            return obj;
        }
    }
}
