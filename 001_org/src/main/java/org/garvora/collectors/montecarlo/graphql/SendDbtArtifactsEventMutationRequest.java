/*
 * Builds the request for the sendDbtArtifactsEvent GraphQL mutation. Each setter writes one
 * argument into an ordered input map, and the library reads that map, together with the operation
 * type, name and alias, when it serializes the call. Values can be set directly on an instance, or
 * gathered in the nested Builder, whose build() copies all five into a fresh request. Nothing here
 * checks for null or for required arguments, so the map holds whatever was put into it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class SendDbtArtifactsEventMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "sendDbtArtifactsEvent";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Insertion-ordered, so arguments stay in the order they were first set. Setting the same
     * argument again replaces its value but keeps its position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    private String alias;

    public SendDbtArtifactsEventMutationRequest() {
    }

    public SendDbtArtifactsEventMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setArtifacts(DbtArtifactsInput artifacts) {
        this.input.put("artifacts", artifacts);
    }

    public void setInvocationId(String invocationId) {
        this.input.put("invocationId", invocationId);
    }

    public void setJobName(String jobName) {
        this.input.put("jobName", jobName);
    }

    public void setProjectName(String projectName) {
        this.input.put("projectName", projectName);
    }

    public void setResourceId(String resourceId) {
        this.input.put("resourceId", resourceId);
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
        // With no alias given, as with the no-argument constructor, the alias falls back to the
        // operation name "sendDbtArtifactsEvent".
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so later setter calls, or changes made by the caller, show up in
        // it.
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

        private String alias;

        private DbtArtifactsInput artifacts;

        private String invocationId;

        private String jobName;

        private String projectName;

        private String resourceId;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setArtifacts(DbtArtifactsInput artifacts) {
            this.artifacts = artifacts;
            return this;
        }

        public Builder setInvocationId(String invocationId) {
            this.invocationId = invocationId;
            return this;
        }

        public Builder setJobName(String jobName) {
            this.jobName = jobName;
            return this;
        }

        public Builder setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        /**
         * Calls every setter, so all five keys appear in the input even when a value was never set
         * and is null. A null alias leaves getAlias() on its fallback.
         */
        public SendDbtArtifactsEventMutationRequest build() {
            SendDbtArtifactsEventMutationRequest obj = new SendDbtArtifactsEventMutationRequest(alias);
            obj.setArtifacts(artifacts);
            obj.setInvocationId(invocationId);
            obj.setJobName(jobName);
            obj.setProjectName(projectName);
            obj.setResourceId(resourceId);
            return obj;
        }

    }

}
