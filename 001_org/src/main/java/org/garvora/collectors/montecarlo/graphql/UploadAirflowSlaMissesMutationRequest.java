package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class UploadAirflowSlaMissesMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "uploadAirflowSlaMisses";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;


    /**
     * Insertion-ordered map. A key is present only after its setter has been called.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    private String alias;

    /**
     * Empty constructor.
     * Uses default operation name without alias.
     */
    public UploadAirflowSlaMissesMutationRequest() {
    }

    /**
     * Constructor that allows to set an alias for an operation.
     * Uses default operation name with a provided alias.
     *
     * @param alias operation name alias
     */
    public UploadAirflowSlaMissesMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * The dag id generating the last sla miss.
     */
    public void setDagId(String dagId) {
        // A null argument still creates the key with a null value.
        this.input.put("dagId", dagId);
    }

    /**
     * The environment within which the events occur.
     */
    public void setEnv(AirflowEnvInput env) {
        this.input.put("env", env);
    }

    /**
     * JSON-encoded payload representing sla misses.
     */
    public void setPayload(String payload) {
        this.input.put("payload", payload);
    }

    /**
     * Name of the resource to be associated with the data of these warnings. Usually the data product table name.
     */
    public void setResourceName(String resourceName) {
        this.input.put("resourceName", resourceName);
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
        // Never null. Without an alias the operation name is returned.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so callers' changes affect the request that is sent.
        return this.input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the input map.
        return Objects.toString(input);
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields start as null. build() copies them all, so every key exists even if it was never set.
     */
    public static class Builder {

        private String $alias;
        private String dagId;
        private AirflowEnvInput env;
        private String payload;
        private String resourceName;

        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        /**
         * The dag id generating the last sla miss.
         */
        public Builder setDagId(String dagId) {
            this.dagId = dagId;
            return this;
        }

        /**
         * The environment within which the events occur.
         */
        public Builder setEnv(AirflowEnvInput env) {
            this.env = env;
            return this;
        }

        /**
         * JSON-encoded payload representing sla misses.
         */
        public Builder setPayload(String payload) {
            this.payload = payload;
            return this;
        }

        /**
         * Name of the resource to be associated with the data of these warnings. Usually the data product table name.
         */
        public Builder setResourceName(String resourceName) {
            this.resourceName = resourceName;
            return this;
        }

        public UploadAirflowSlaMissesMutationRequest build() {
            UploadAirflowSlaMissesMutationRequest obj = new UploadAirflowSlaMissesMutationRequest($alias);
            // All four setters always run, so the built request holds dagId, env, payload and
            // resourceName, with null for any that were not set.
            obj.setDagId(dagId);
            obj.setEnv(env);
            obj.setPayload(payload);
            obj.setResourceName(resourceName);
            return obj;
        }
    }

}
