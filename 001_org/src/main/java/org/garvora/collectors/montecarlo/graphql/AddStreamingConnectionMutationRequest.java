/*
 * Describes one addStreamingConnection mutation call for the GraphQL client library: its operation
 * type, name, alias and an ordered map of argument values. Values arrive in one of two ways: the
 * request's own setters write straight into the input map, or the Builder holds them in plain
 * fields and its build() copies all of them into a fresh request. Callers then read everything
 * back through the GraphQLOperationRequest getters to form the call.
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

public class AddStreamingConnectionMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "addStreamingConnection";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Argument values keyed by name; LinkedHashMap keeps them in first-put order, and setting a
     * key again replaces the value without moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Optional name for the operation's result; when it is null, getAlias falls back to the
     * operation name.
     */
    private String alias;

    /**
     * Names of input keys to be serialized with the library's object mapper; nothing in this class
     * adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public AddStreamingConnectionMutationRequest() {
    }

    public AddStreamingConnectionMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter stores its value even when it is null, so the key is still present in input; for
     * example, setDcId(null) leaves {dcId=null}.
     */
    public void setConnectionType(String connectionType) {
            this.input.put("connectionType", connectionType);
    }


    public void setDcId(String dcId) {
            this.input.put("dcId", dcId);
    }


    /**
     * The list reference is put into input as given, not copied.
     */
    public void setJobTypes(List<String> jobTypes) {
            this.input.put("jobTypes", jobTypes);
    }


    public void setKey(String key) {
            this.input.put("key", key);
    }


    public void setMcClusterId(String mcClusterId) {
            this.input.put("mcClusterId", mcClusterId);
    }


    public void setNewClusterId(String newClusterId) {
            this.input.put("newClusterId", newClusterId);
    }


    public void setNewClusterName(String newClusterName) {
            this.input.put("newClusterName", newClusterName);
    }


    public void setNewClusterType(String newClusterType) {
            this.input.put("newClusterType", newClusterType);
    }


    public void setNewStreamingSystemName(String newStreamingSystemName) {
            this.input.put("newStreamingSystemName", newStreamingSystemName);
    }


    public void setNewStreamingSystemType(String newStreamingSystemType) {
            this.input.put("newStreamingSystemType", newStreamingSystemType);
    }


    public void setStreamingSystemId(String streamingSystemId) {
            this.input.put("streamingSystemId", streamingSystemId);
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
        // Example: the no-argument constructor gives "addStreamingConnection", while new
        // AddStreamingConnectionMutationRequest("a1") gives "a1".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so changes made through it alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the input map, for example {connectionType=x, key=y} after those two setters;
        // alias and operation name are left out.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects argument values in plain fields; nothing reaches a request until build() is called.
     */
    public static class Builder {

        private String $alias;

        private String connectionType;
        private String dcId;
        private List<String> jobTypes;
        private String key;
        private String mcClusterId;
        private String newClusterId;
        private String newClusterName;
        private String newClusterType;
        private String newStreamingSystemName;
        private String newStreamingSystemType;
        private String streamingSystemId;

        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        public Builder setConnectionType(String connectionType) {
            this.connectionType = connectionType;
            return this;
        }

        public Builder setDcId(String dcId) {
            this.dcId = dcId;
            return this;
        }

        public Builder setJobTypes(List<String> jobTypes) {
            this.jobTypes = jobTypes;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setMcClusterId(String mcClusterId) {
            this.mcClusterId = mcClusterId;
            return this;
        }

        public Builder setNewClusterId(String newClusterId) {
            this.newClusterId = newClusterId;
            return this;
        }

        public Builder setNewClusterName(String newClusterName) {
            this.newClusterName = newClusterName;
            return this;
        }

        public Builder setNewClusterType(String newClusterType) {
            this.newClusterType = newClusterType;
            return this;
        }

        public Builder setNewStreamingSystemName(String newStreamingSystemName) {
            this.newStreamingSystemName = newStreamingSystemName;
            return this;
        }

        public Builder setNewStreamingSystemType(String newStreamingSystemType) {
            this.newStreamingSystemType = newStreamingSystemType;
            return this;
        }

        public Builder setStreamingSystemId(String streamingSystemId) {
            this.streamingSystemId = streamingSystemId;
            return this;
        }

        public AddStreamingConnectionMutationRequest build() {
            // Creates a fresh request on each call, so one Builder can produce several independent
            // requests.
            AddStreamingConnectionMutationRequest obj = new AddStreamingConnectionMutationRequest($alias);

            // Every setter is called, including those for fields never set on the Builder, so the
            // input map always holds all eleven keys in this order, with null where a value is
            // unset.
            obj.setConnectionType(connectionType);

            obj.setDcId(dcId);

            obj.setJobTypes(jobTypes);

            obj.setKey(key);

            obj.setMcClusterId(mcClusterId);

            obj.setNewClusterId(newClusterId);

            obj.setNewClusterName(newClusterName);

            obj.setNewClusterType(newClusterType);

            obj.setNewStreamingSystemName(newStreamingSystemName);

            obj.setNewStreamingSystemType(newStreamingSystemType);

            obj.setStreamingSystemId(streamingSystemId);

            return obj;
        }

    }

}
