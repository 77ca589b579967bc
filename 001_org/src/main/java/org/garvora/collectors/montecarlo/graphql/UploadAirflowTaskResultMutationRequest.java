/*
 * Holds the arguments and identity of the uploadAirflowTaskResult GraphQL mutation for the codegen
 * client library, which reads the operation type, name, alias and input map from it when building
 * the request. Each setter writes one argument into a single insertion-ordered map, and that map
 * is the only state, so the last write to a key wins. The nested Builder keeps values in its own
 * fields and then passes them through those same setters in build. A built request therefore
 * carries all sixteen keys, with unset object values as null entries and unset primitives as 0 and
 * false.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class UploadAirflowTaskResultMutationRequest implements GraphQLOperationRequest {

    /**
     * The same string is the default alias and the key the response wrapper reads the result
     * under.
     */
    public static final String OPERATION_NAME = "uploadAirflowTaskResult";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Optional; when null, getAlias falls back to the operation name.
     */
    private String $alias;

    /**
     * Keys stay in the order their setters were first called, so the arguments are sent in that
     * order; calling a setter again replaces the value but keeps the key's original position.
     */
    private final Map<String, Object> $input = new LinkedHashMap();

    /**
     * Input keys the library should serialize with an object mapper; nothing in this class adds to
     * it, so it stays empty unless a caller changes the returned set.
     */
    private final Set<String> $useObjectMapperForInputSerialization = new HashSet();

    public UploadAirflowTaskResultMutationRequest() {
    }

    public UploadAirflowTaskResultMutationRequest(String $alias) {
        this.$alias = $alias;
    }

    /**
     * The int is boxed into the map, so this argument can never be sent as null.
     */
    public void setAttemptNumber(int attemptNumber) {
        $input.put("attemptNumber", attemptNumber);
    }

    public void setDagId(String dagId) {
        $input.put("dagId", dagId);
    }

    /**
     * Passing null stores a null entry instead of removing the key; every object-typed setter here
     * behaves the same way.
     */
    public void setDuration(Double duration) {
        $input.put("duration", duration);
    }

    public void setEndDate(String endDate) {
        $input.put("endDate", endDate);
    }

    /**
     * Stores the object itself; turning it into GraphQL input is left to the serializer.
     */
    public void setEnv(AirflowEnvInput env) {
        $input.put("env", env);
    }

    public void setExceptionMessage(String exceptionMessage) {
        $input.put("exceptionMessage", exceptionMessage);
    }

    public void setExecutionDate(String executionDate) {
        $input.put("executionDate", executionDate);
    }

    public void setLogUrl(String logUrl) {
        $input.put("logUrl", logUrl);
    }

    public void setNextRetryDate(String nextRetryDate) {
        $input.put("nextRetryDate", nextRetryDate);
    }

    public void setPayload(String payload) {
        $input.put("payload", payload);
    }

    public void setResourceName(String resourceName) {
        $input.put("resourceName", resourceName);
    }

    public void setRunId(String runId) {
        $input.put("runId", runId);
    }

    public void setStartDate(String startDate) {
        $input.put("startDate", startDate);
    }

    public void setState(String state) {
        $input.put("state", state);
    }

    /**
     * Boxed like attemptNumber, so it always has a true or false value.
     */
    public void setSuccess(boolean success) {
        $input.put("success", success);
    }

    public void setTaskId(String taskId) {
        $input.put("taskId", taskId);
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
        // With no alias this yields "uploadAirflowTaskResult"; with alias "r1" it yields "r1".
        return $alias != null ? $alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so a caller's changes to it change the request.
        return $input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return $useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // The map is final and never null, so this prints its entries, for example {dagId=d1,
        // success=true}.
        return Objects.toString($input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;

        /**
         * Defaults to 0, so a build that never sets it still sends attemptNumber as 0 rather than
         * leaving it out.
         */
        private int attemptNumber;

        private String dagId;

        private Double duration;

        private String endDate;

        private AirflowEnvInput env;

        private String exceptionMessage;

        private String executionDate;

        private String logUrl;

        private String nextRetryDate;

        private String payload;

        private String resourceName;

        private String runId;

        private String startDate;

        private String state;

        /**
         * Defaults to false and is always sent, as with attemptNumber.
         */
        private boolean success;

        private String taskId;

        /**
         * Kept until build, where it goes to the request's constructor.
         */
        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        public Builder setAttemptNumber(int attemptNumber) {
            this.attemptNumber = attemptNumber;
            return this;
        }

        public Builder setDagId(String dagId) {
            this.dagId = dagId;
            return this;
        }

        public Builder setDuration(Double duration) {
            this.duration = duration;
            return this;
        }

        public Builder setEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder setEnv(AirflowEnvInput env) {
            this.env = env;
            return this;
        }

        public Builder setExceptionMessage(String exceptionMessage) {
            this.exceptionMessage = exceptionMessage;
            return this;
        }

        public Builder setExecutionDate(String executionDate) {
            this.executionDate = executionDate;
            return this;
        }

        public Builder setLogUrl(String logUrl) {
            this.logUrl = logUrl;
            return this;
        }

        public Builder setNextRetryDate(String nextRetryDate) {
            this.nextRetryDate = nextRetryDate;
            return this;
        }

        public Builder setPayload(String payload) {
            this.payload = payload;
            return this;
        }

        public Builder setResourceName(String resourceName) {
            this.resourceName = resourceName;
            return this;
        }

        public Builder setRunId(String runId) {
            this.runId = runId;
            return this;
        }

        public Builder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public Builder setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        /**
         * Every setter is called in alphabetical order, so the key order runs from attemptNumber
         * to taskId and every key is present even if never set. The builder is not reset, so a
         * later build repeats the earlier values plus any changes.
         */
        public UploadAirflowTaskResultMutationRequest build() {
            UploadAirflowTaskResultMutationRequest obj = new UploadAirflowTaskResultMutationRequest($alias);
            obj.setAttemptNumber(attemptNumber);
            obj.setDagId(dagId);
            obj.setDuration(duration);
            obj.setEndDate(endDate);
            obj.setEnv(env);
            obj.setExceptionMessage(exceptionMessage);
            obj.setExecutionDate(executionDate);
            obj.setLogUrl(logUrl);
            obj.setNextRetryDate(nextRetryDate);
            obj.setPayload(payload);
            obj.setResourceName(resourceName);
            obj.setRunId(runId);
            obj.setStartDate(startDate);
            obj.setState(state);
            obj.setSuccess(success);
            obj.setTaskId(taskId);
            return obj;
        }

    }

}
