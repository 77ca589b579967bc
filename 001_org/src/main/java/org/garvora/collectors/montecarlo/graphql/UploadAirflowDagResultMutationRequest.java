package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class UploadAirflowDagResultMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "uploadAirflowDagResult";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;


    /**
     * Insertion-ordered map, so keys keep the order in which their setters were first called.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    private String alias;

    /**
     * Empty constructor.
     * Uses default operation name without alias.
     */
    public UploadAirflowDagResultMutationRequest() {
    }

    /**
     * Constructor that allows to set an alias for an operation.
     * Uses default operation name with a provided alias.
     *
     * @param alias operation name alias
     */
    public UploadAirflowDagResultMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * The dag id generating the event.
     */
    public void setDagId(String dagId) {
        // A null argument still stores the key with a null value.
        this.input.put("dagId", dagId);
    }

    /**
     * End date of the run.
     */
    public void setEndDate(String endDate) {
        this.input.put("endDate", endDate);
    }

    /**
     * The environment within which the event occurs.
     */
    public void setEnv(AirflowEnvInput env) {
        this.input.put("env", env);
    }

    /**
     * The date for which the run is executing.
     */
    public void setExecutionDate(String executionDate) {
        this.input.put("executionDate", executionDate);
    }

    /**
     * JSON-encoded payload representing the event.
     */
    public void setPayload(String payload) {
        this.input.put("payload", payload);
    }

    /**
     * The reason for the state of the airflow state.
     */
    public void setReason(String reason) {
        this.input.put("reason", reason);
    }

    /**
     * Name of the resource to be associated with the data of these warnings. Usually the data product table name.
     */
    public void setResourceName(String resourceName) {
        this.input.put("resourceName", resourceName);
    }

    /**
     * The run id associated with the result.
     */
    public void setRunId(String runId) {
        this.input.put("runId", runId);
    }

    /**
     * Start date of the run.
     */
    public void setStartDate(String startDate) {
        this.input.put("startDate", startDate);
    }

    /**
     * The state of the dag run
     */
    public void setState(String state) {
        this.input.put("state", state);
    }

    /**
     * Whether the result is a success or not.
     */
    public void setSuccess(boolean success) {
        // success is a primitive boolean and cannot be null. Once this setter runs, the key always
        // holds true or false.
        this.input.put("success", success);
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
        // Falls back to the operation name when no alias was given, so the result is never null.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy.
        return this.input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(input);
    }


    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String dagId;
        private String endDate;
        private AirflowEnvInput env;
        private String executionDate;
        private String payload;
        private String reason;
        private String resourceName;
        private String runId;
        private String startDate;
        private String state;
        /**
         * This field defaults to false, so a request built without setSuccess sends success=false
         * rather than leaving the value out.
         */
        private boolean success;

        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        /**
         * The dag id generating the event.
         */
        public Builder setDagId(String dagId) {
            this.dagId = dagId;
            return this;
        }

        /**
         * End date of the run.
         */
        public Builder setEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * The environment within which the event occurs.
         */
        public Builder setEnv(AirflowEnvInput env) {
            this.env = env;
            return this;
        }

        /**
         * The date for which the run is executing.
         */
        public Builder setExecutionDate(String executionDate) {
            this.executionDate = executionDate;
            return this;
        }

        /**
         * JSON-encoded payload representing the event.
         */
        public Builder setPayload(String payload) {
            this.payload = payload;
            return this;
        }

        /**
         * The reason for the state of the airflow state.
         */
        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        /**
         * Name of the resource to be associated with the data of these warnings. Usually the data product table name.
         */
        public Builder setResourceName(String resourceName) {
            this.resourceName = resourceName;
            return this;
        }

        /**
         * The run id associated with the result.
         */
        public Builder setRunId(String runId) {
            this.runId = runId;
            return this;
        }

        /**
         * Start date of the run.
         */
        public Builder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        /**
         * The state of the dag run
         */
        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        /**
         * Whether the result is a success or not.
         */
        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public UploadAirflowDagResultMutationRequest build() {
            // A null alias gives the same result as the default constructor.
            UploadAirflowDagResultMutationRequest obj = new UploadAirflowDagResultMutationRequest($alias);
            // Every setter runs, so all eleven keys are always present in the input. Unset String
            // and env fields are null, and success is false.
            obj.setDagId(dagId);
            obj.setEndDate(endDate);
            obj.setEnv(env);
            obj.setExecutionDate(executionDate);
            obj.setPayload(payload);
            obj.setReason(reason);
            obj.setResourceName(resourceName);
            obj.setRunId(runId);
            obj.setStartDate(startDate);
            obj.setState(state);
            // Always writes a boolean. When setSuccess was never called on the builder, the value
            // is false.
            obj.setSuccess(success);
            return obj;
        }
    }

}
