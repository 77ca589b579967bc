/*
 * Describes one createOrUpdateAudience mutation call to the GraphQL client as an operation type, a
 * name, an alias and a map of named arguments. Each setter writes straight into that map. The
 * Builder only stores values, and its build() copies them in through the same setters.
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
public class CreateOrUpdateAudienceMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateAudience";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Optional. When it is null, getAlias falls back to the operation name.
     */
    private String alias;
    /**
     * A LinkedHashMap keeps arguments in the order they were first put, so toString and anything
     * that iterates the map see them in setter-call order.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Argument names to be serialized with an object mapper. Nothing in this class adds to it, so
     * it stays empty unless a caller changes the set that is returned.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateAudienceMutationRequest() {
    }

    public CreateOrUpdateAudienceMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Putting null stores the key with a null value instead of leaving it out, so the argument
     * still appears in the map.
     */
    public void setLabel(String label) {
        this.input.put("label", label);
    }

    public void setNotificationSettings(List<AudienceNotificationSettingInput> notificationSettings) {
        this.input.put("notificationSettings", notificationSettings);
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
        // With the no-argument constructor this returns "createOrUpdateAudience". With new
        // CreateOrUpdateAudienceMutationRequest("a1") it returns "a1".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the map itself, not a copy, so changes a caller makes to it change this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the arguments, for example {label=x, notificationSettings=null, uuid=null}
        // for a built request that had only its label set.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String label;
        private List<AudienceNotificationSettingInput> notificationSettings;
        private String uuid;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setNotificationSettings(List<AudienceNotificationSettingInput> notificationSettings) {
            this.notificationSettings = notificationSettings;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * build() always calls all three setters, so the map holds the label, notificationSettings
         * and uuid keys even when they were never set, each then mapped to null.
         */
        public CreateOrUpdateAudienceMutationRequest build() {
            CreateOrUpdateAudienceMutationRequest obj = new CreateOrUpdateAudienceMutationRequest($alias);
            obj.setLabel(this.label);
            obj.setNotificationSettings(this.notificationSettings);
            obj.setUuid(this.uuid);
            return obj;
        }

    }

}
