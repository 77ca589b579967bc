/*
 * Carries the name and arguments of the updateTableauAssetWarning mutation for a GraphQL request
 * serializer. Arguments live in an ordered map that the setters fill, keyed by GraphQL argument
 * name, and getInput hands out that same map. The nested Builder collects values first and writes
 * them all through the setters in build, so a request can be made either way.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unused", "WeakerAccess"})
public class UpdateTableauAssetWarningMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "updateTableauAssetWarning";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    // LinkedHashMap keeps arguments in the order the setters first put them. Calling a setter
    // again replaces the value but keeps its position, and null values are stored as entries.
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public UpdateTableauAssetWarningMutationRequest() {
    }

    public UpdateTableauAssetWarningMutationRequest(String alias) {
        this.alias = alias;
    }


    public void setBiContainerId(String biContainerId) {
        input.put("biContainerId", biContainerId);
    }

    public void setMessage(String message) {
        input.put("message", message);
    }

    public void setTableauWarningId(String tableauWarningId) {
        input.put("tableauWarningId", tableauWarningId);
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
        // With no alias given, the operation name doubles as the alias.
        return alias == null ? OPERATION_NAME : alias;
    }

    @Override
    public Map<String, Object> getInput() {
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Only the argument map is printed, e.g. {biContainerId=..., message=...,
        // tableauWarningId=...}; the alias and operation name are left out.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;

        private String biContainerId;
        private String message;
        private String tableauWarningId;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setBiContainerId(String biContainerId) {
            this.biContainerId = biContainerId;
            return this;
        }
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }
        public Builder setTableauWarningId(String tableauWarningId) {
            this.tableauWarningId = tableauWarningId;
            return this;
        }
        public UpdateTableauAssetWarningMutationRequest build() {
            // build calls every setter, so the request always holds all three keys, with null for
            // any value never set on the builder.
            UpdateTableauAssetWarningMutationRequest obj = new UpdateTableauAssetWarningMutationRequest($alias);
            obj.setBiContainerId(biContainerId);
            obj.setMessage(message);
            obj.setTableauWarningId(tableauWarningId);
            return obj;
        }
    }

}
