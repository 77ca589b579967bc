package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class UpgradeAgentMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "upgradeAgent";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;


    /**
     * Insertion-ordered map, so the key order follows the order of the first calls to each setter.
     * A repeated call replaces the value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    private String alias;

    /**
     * Empty constructor.
     * Uses default operation name without alias.
     */
    public UpgradeAgentMutationRequest() {
    }

    /**
     * Constructor that allows to set an alias for an operation.
     * Uses default operation name with a provided alias.
     *
     * @param alias operation name alias
     */
    public UpgradeAgentMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Agent id
     */
    public void setAgentId(String agentId) {
        // A null argument still adds the key with a null value. Only setters that are never called
        // leave their key out.
        this.input.put("agentId", agentId);
    }

    /**
     * Optional image / version override for the agent
     */
    public void setImage(String image) {
        this.input.put("image", image);
    }

    /**
     * Optional stringified JSON to pass to the agent for custom processing
     */
    public void setParameters(String parameters) {
        this.input.put("parameters", parameters);
    }

    /**
     * Optional timeout applied to agent query
     */
    public void setTimeout(Integer timeout) {
        // timeout is an Integer, so it can be null. Null is stored as an entry with a null value.
        this.input.put("timeout", timeout);
    }

    /**
     * Optional traceId from the agent query
     */
    public void setTraceId(String traceId) {
        this.input.put("traceId", traceId);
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
        // This getter never returns null. Without an alias it returns the operation name.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map. Callers can change what gets sent.
        return this.input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input values. The alias is not printed.
        return Objects.toString(input);
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every field starts as null. build() copies all of them, including nulls, into the request.
     */
    public static class Builder {

        private String $alias;
        private String agentId;
        private String image;
        private String parameters;
        private Integer timeout;
        private String traceId;

        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        /**
         * Agent id
         */
        public Builder setAgentId(String agentId) {
            this.agentId = agentId;
            return this;
        }

        /**
         * Optional image / version override for the agent
         */
        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        /**
         * Optional stringified JSON to pass to the agent for custom processing
         */
        public Builder setParameters(String parameters) {
            this.parameters = parameters;
            return this;
        }

        /**
         * Optional timeout applied to agent query
         */
        public Builder setTimeout(Integer timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Optional traceId from the agent query
         */
        public Builder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public UpgradeAgentMutationRequest build() {
            UpgradeAgentMutationRequest obj = new UpgradeAgentMutationRequest($alias);
            // All five setters always run, so every key is present in the input. Any field the
            // caller did not set holds null.
            obj.setAgentId(agentId);
            obj.setImage(image);
            obj.setParameters(parameters);
            obj.setTimeout(timeout);
            obj.setTraceId(traceId);
            return obj;
        }
    }

}
