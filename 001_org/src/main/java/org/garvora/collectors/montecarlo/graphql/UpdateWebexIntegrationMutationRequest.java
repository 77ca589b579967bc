package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class UpdateWebexIntegrationMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "updateWebexIntegration";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;


    /**
     * Insertion-ordered map, so keys appear in the order the setters were first called. Calling
     * the same setter again replaces the value but keeps the key's original position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    /**
     * Stays null unless the alias constructor is used. getAlias then falls back to the operation
     * name.
     */
    private String alias;

    /**
     * Empty constructor.
     * Uses default operation name without alias.
     */
    public UpdateWebexIntegrationMutationRequest() {
    }

    /**
     * Constructor that allows to set an alias for an operation.
     * Uses default operation name with a provided alias.
     *
     * @param alias operation name alias
     */
    public UpdateWebexIntegrationMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * The botToken to authenticate with Webex API
     */
    public void setBotToken(String botToken) {
        // A null argument still stores the key with a null value, so the key counts as set. Only a
        // setter that is never called leaves the key out of the input.
        this.input.put("botToken", botToken);
    }

    /**
     * The id of the integration
     */
    public void setIntegrationId(String integrationId) {
        this.input.put("integrationId", integrationId);
    }

    /**
     * The name of the Webex integration
     */
    public void setIntegrationName(String integrationName) {
        this.input.put("integrationName", integrationName);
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
        // A null alias falls back to the operation name, so this getter never returns null. The
        // alias can still be an empty string, because only null is checked.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy. Changes made by the caller go straight into the
        // request that is sent.
        return this.input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // Always empty here, because nothing in this class adds to the set.
        return this.useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input map. The alias and the operation name are not included.
        return Objects.toString(input);
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the values until build() is called. Later changes to the builder do not affect a
     * request that was already built.
     */
    public static class Builder {

        private String $alias;
        private String botToken;
        private String integrationId;
        private String integrationName;

        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        /**
         * The botToken to authenticate with Webex API
         */
        public Builder setBotToken(String botToken) {
            this.botToken = botToken;
            return this;
        }

        /**
         * The id of the integration
         */
        public Builder setIntegrationId(String integrationId) {
            this.integrationId = integrationId;
            return this;
        }

        /**
         * The name of the Webex integration
         */
        public Builder setIntegrationName(String integrationName) {
            this.integrationName = integrationName;
            return this;
        }

        public UpdateWebexIntegrationMutationRequest build() {
            // A null alias here gives the same result as the no-argument constructor.
            UpdateWebexIntegrationMutationRequest obj = new UpdateWebexIntegrationMutationRequest($alias);
            // Calls every setter, even for fields that were never set. The built input therefore
            // always holds all three keys, with null for any value left unset.
            obj.setBotToken(botToken);
            obj.setIntegrationId(integrationId);
            obj.setIntegrationName(integrationName);
            return obj;
        }
    }

}
