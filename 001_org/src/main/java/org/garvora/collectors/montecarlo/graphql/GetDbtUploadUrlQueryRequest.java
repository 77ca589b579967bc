/*
 * Packages the arguments of the getDbtUploadUrl GraphQL query as a request object. Each setter
 * writes one named argument into an insertion-ordered map. getInput hands that map out, and the
 * GraphQLOperationRequest methods also report the operation type, name and alias. The nested
 * Builder collects the three strings first and copies them into a new request in build, so a built
 * request always holds all three keys, even when some values are null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetDbtUploadUrlQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getDbtUploadUrl";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Maps each GraphQL argument name to its value, in the order the setters first ran; a repeated
     * setter call replaces the value without moving the key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty, and no method here adds to it; getUseObjectMapperForInputSerialization returns
     * this live set, so callers add keys to it directly.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetDbtUploadUrlQueryRequest() {
    }

    public GetDbtUploadUrlQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setProjectName(String projectName) {
        input.put("projectName", projectName);
    }

    public void setInvocationId(String invocationId) {
        input.put("invocationId", invocationId);
    }

    public void setFileName(String fileName) {
        input.put("fileName", fileName);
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
        // Without an alias the operation name stands in, e.g. new
        // GetDbtUploadUrlQueryRequest().getAlias() returns "getDbtUploadUrl".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so changes made through it show up in later reads and
        // in toString.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the arguments, e.g. {projectName=p, invocationId=i, fileName=f}; alias and
        // operation name are left out.
        return Objects.toString(input);
    }

    public static org.garvora.collectors.montecarlo.graphql.GetDbtUploadUrlQueryRequest.Builder builder() {
        return new org.garvora.collectors.montecarlo.graphql.GetDbtUploadUrlQueryRequest.Builder();
    }

    public static class Builder {

        private String alias;
        private String projectName;
        private String invocationId;
        private String fileName;

        public org.garvora.collectors.montecarlo.graphql.GetDbtUploadUrlQueryRequest.Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDbtUploadUrlQueryRequest.Builder setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDbtUploadUrlQueryRequest.Builder setInvocationId(String invocationId) {
            this.invocationId = invocationId;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.GetDbtUploadUrlQueryRequest.Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * Passes alias through the constructor, then runs every setter in a fixed order, so keys
         * read projectName, invocationId, fileName, and an unset field becomes a null-valued entry
         * rather than a missing key.
         */
        public org.garvora.collectors.montecarlo.graphql.GetDbtUploadUrlQueryRequest build() {
            org.garvora.collectors.montecarlo.graphql.GetDbtUploadUrlQueryRequest obj = new org.garvora.collectors.montecarlo.graphql.GetDbtUploadUrlQueryRequest(
                    this.alias);
            obj.setProjectName(this.projectName);
            obj.setInvocationId(this.invocationId);
            obj.setFileName(this.fileName);
            return obj;
        }
    }

}
