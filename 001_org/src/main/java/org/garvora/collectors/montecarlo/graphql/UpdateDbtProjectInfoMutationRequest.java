/*
 * Describes an updateDbtProjectInfo mutation request as an operation type, a name, an optional
 * alias and an ordered map of input arguments. The builder collects remoteUrl, subdirectory and
 * uuid, then build() creates the request with the alias and copies each value into the input map
 * through the setters. A serializer reads the request through the GraphQLOperationRequest getters.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class UpdateDbtProjectInfoMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "updateDbtProjectInfo";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * A LinkedHashMap keeps insertion order. After build() the arguments appear as remoteUrl,
     * subdirectory, uuid.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Names of inputs to serialize with an object mapper. Nothing in this class adds to it, so it
     * stays empty.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    public UpdateDbtProjectInfoMutationRequest() {
    }

    public UpdateDbtProjectInfoMutationRequest( String alias) {
        this.alias = alias;
    }

    public void setRemoteUrl(String remoteUrl) {
        // Stores the value even when it is null, so the key is always present once the setter
        // runs. Calling it again overwrites the value.
        input.put("remoteUrl", remoteUrl);
    }

    public void setSubdirectory(String subdirectory) {
        input.put("subdirectory", subdirectory);
    }

    public void setUuid(String uuid) {
        input.put("uuid", uuid);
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
        // With no alias, the operation name "updateDbtProjectInfo" is used as the response key.
        return alias != null ? alias: OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so caller changes alter the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input map, for example {remoteUrl=x, subdirectory=null, uuid=u}. The
        // alias and operation name are left out.
        return Objects.toString(input);
    }

    /**
     * Builder to build {@link UpdateDbtProjectInfoMutationRequest}.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder to build {@link UpdateDbtProjectInfoMutationRequest}.
     */
    public static class Builder {

        private String $alias;
        private String remoteUrl;
        private String subdirectory;
        private String uuid;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setRemoteUrl(String remoteUrl) {
            this.remoteUrl = remoteUrl;
            return this;
        }
        public Builder setSubdirectory(String subdirectory) {
            this.subdirectory = subdirectory;
            return this;
        }
        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
        /**
         * Build new instance of UpdateDbtProjectInfoMutationRequest
         *
         * @return new instance of UpdateDbtProjectInfoMutationRequest
         */
        public UpdateDbtProjectInfoMutationRequest build() {
            // The alias goes through the constructor. The three setters then run in a fixed order,
            // which fixes the input order, and unset fields arrive as null.
            UpdateDbtProjectInfoMutationRequest obj = new UpdateDbtProjectInfoMutationRequest($alias);
            obj.setRemoteUrl(remoteUrl);
            obj.setSubdirectory(subdirectory);
            obj.setUuid(uuid);
            return obj;
        }
    }
}
