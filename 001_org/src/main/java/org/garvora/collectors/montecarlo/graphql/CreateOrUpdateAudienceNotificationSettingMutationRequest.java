/*
 * Describes one createOrUpdateAudienceNotificationSetting mutation call as an operation type, a
 * name, an optional alias and an ordered map of up to nine named arguments. Each setter puts its
 * argument into the map under a fixed key. The Builder gathers values first, and build() pushes
 * every one of them through those setters. getInput exposes the live map to the GraphQL client.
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

@SuppressWarnings("unused")
public class CreateOrUpdateAudienceNotificationSettingMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateAudienceNotificationSetting";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Null unless the alias constructor was used. getAlias then returns the operation name
     * instead.
     */
    private String alias;
    /**
     * Keys stay in first-insertion order. A built request always lists audienceId first and uuid
     * last.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Names of arguments that would be serialized with an object mapper. The class itself never
     * fills it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateAudienceNotificationSettingMutationRequest() {
    }

    public CreateOrUpdateAudienceNotificationSettingMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setAudienceId(String audienceId) {
        this.input.put("audienceId", audienceId);
    }

    public void setCustomDisplayNames(List<String> customDisplayNames) {
        this.input.put("customDisplayNames", customDisplayNames);
    }

    /**
     * Unlike the Builder, a request made with a constructor has no dry key at all until this is
     * called.
     */
    public void setDry(Boolean dry) {
        this.input.put("dry", dry);
    }

    /**
     * NotificationExtra is stored as the object itself. How it is rendered depends on the client's
     * serializer.
     */
    public void setExtra(NotificationExtra extra) {
        this.input.put("extra", extra);
    }

    public void setIntegrationId(String integrationId) {
        this.input.put("integrationId", integrationId);
    }

    public void setNotificationType(String notificationType) {
        this.input.put("notificationType", notificationType);
    }

    public void setRecipients(List<String> recipients) {
        this.input.put("recipients", recipients);
    }

    public void setRecipientsDisplayNames(List<String> recipientsDisplayNames) {
        this.input.put("recipientsDisplayNames", recipientsDisplayNames);
    }

    public void setUuid(String uuid) {
        this.input.put("uuid", uuid);
    }

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // For example, new
        // CreateOrUpdateAudienceNotificationSettingMutationRequest("n2").getAlias() gives "n2",
        // and the no-argument form gives "createOrUpdateAudienceNotificationSetting".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the backing map, so callers that edit it change the arguments this request
        // carries.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows the argument map only. The alias and operation name are not included.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String audienceId;
        private List<String> customDisplayNames;
        /**
         * Defaults to false, so a built request sends dry=false unless setDry is called.
         * setDry(null) replaces that default with null.
         */
        private Boolean dry = false;
        private NotificationExtra extra;
        private String integrationId;
        private String notificationType;
        private List<String> recipients;
        private List<String> recipientsDisplayNames;
        private String uuid;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setAudienceId(String audienceId) {
            this.audienceId = audienceId;
            return this;
        }

        public Builder setCustomDisplayNames(List<String> customDisplayNames) {
            this.customDisplayNames = customDisplayNames;
            return this;
        }

        public Builder setDry(Boolean dry) {
            this.dry = dry;
            return this;
        }

        public Builder setExtra(NotificationExtra extra) {
            this.extra = extra;
            return this;
        }

        public Builder setIntegrationId(String integrationId) {
            this.integrationId = integrationId;
            return this;
        }

        public Builder setNotificationType(String notificationType) {
            this.notificationType = notificationType;
            return this;
        }

        public Builder setRecipients(List<String> recipients) {
            this.recipients = recipients;
            return this;
        }

        public Builder setRecipientsDisplayNames(List<String> recipientsDisplayNames) {
            this.recipientsDisplayNames = recipientsDisplayNames;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Calls all nine setters in a fixed order, so the map always has nine keys. Any value that
         * was not set is stored as null, except dry, which is false by default.
         */
        public CreateOrUpdateAudienceNotificationSettingMutationRequest build() {
            CreateOrUpdateAudienceNotificationSettingMutationRequest obj = new CreateOrUpdateAudienceNotificationSettingMutationRequest($alias);
            obj.setAudienceId(this.audienceId);
            obj.setCustomDisplayNames(this.customDisplayNames);
            obj.setDry(this.dry);
            obj.setExtra(this.extra);
            obj.setIntegrationId(this.integrationId);
            obj.setNotificationType(this.notificationType);
            obj.setRecipients(this.recipients);
            obj.setRecipientsDisplayNames(this.recipientsDisplayNames);
            obj.setUuid(this.uuid);
            return obj;
        }

    }

}
