/*
 * Describes one addStreamingSystem mutation call for the GraphQL client library: its operation
 * type, name, alias and an ordered map of argument values. Values arrive either through the
 * request's own setters or through the Builder, whose build() copies its three fields into a new
 * request.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class AddStreamingSystemMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "addStreamingSystem";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Arguments keyed by name in first-put order; setting a key again replaces its value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private String alias;

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public AddStreamingSystemMutationRequest() {
    }

    public AddStreamingSystemMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Stores the value even when it is null, so the key stays in input.
     */
    public void setDcId(String dcId) {
            this.input.put("dcId", dcId);
    }


    public void setStreamingSystemName(String streamingSystemName) {
            this.input.put("streamingSystemName", streamingSystemName);
    }


    public void setStreamingSystemType(String streamingSystemType) {
            this.input.put("streamingSystemType", streamingSystemType);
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
        // With no alias, as from the no-argument constructor, the result is "addStreamingSystem".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // The live map is returned, so edits made by the caller change this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Only input is printed, for example {dcId=null, streamingSystemName=s,
        // streamingSystemType=t} after a Builder build with dcId unset.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;

        private String dcId;
        private String streamingSystemName;
        private String streamingSystemType;

        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        public Builder setDcId(String dcId) {
            this.dcId = dcId;
            return this;
        }

        public Builder setStreamingSystemName(String streamingSystemName) {
            this.streamingSystemName = streamingSystemName;
            return this;
        }

        public Builder setStreamingSystemType(String streamingSystemType) {
            this.streamingSystemType = streamingSystemType;
            return this;
        }

        public AddStreamingSystemMutationRequest build() {
            AddStreamingSystemMutationRequest obj = new AddStreamingSystemMutationRequest($alias);

            // All three setters run regardless, so the map always has dcId, streamingSystemName
            // and streamingSystemType, with null for any that were not set.
            obj.setDcId(dcId);

            obj.setStreamingSystemName(streamingSystemName);

            obj.setStreamingSystemType(streamingSystemType);

            return obj;
        }

    }

}
