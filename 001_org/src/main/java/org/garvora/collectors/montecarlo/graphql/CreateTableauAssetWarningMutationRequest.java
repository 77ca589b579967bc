/*
 * Describes the createTableauAssetWarning mutation as an operation request. Its five string
 * arguments are written by setters into an insertion-ordered map that the library's serializer
 * reads through getInput. The Builder holds values and the alias until build(), which passes the
 * alias to the constructor and then runs every setter. Because of that, a built request always
 * carries all five keys, with null for any argument never given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateTableauAssetWarningMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createTableauAssetWarning";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;
    /**
     * Only the one-argument constructor sets this; otherwise getAlias uses the operation name.
     */
    private String alias;

    /**
     * Keeps keys in first-put order; setting a key again replaces its value in place, and null
     * values stay as entries.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Starts empty and is only changed by callers through the set returned from
     * getUseObjectMapperForInputSerialization.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateTableauAssetWarningMutationRequest() {
    }

    public CreateTableauAssetWarningMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Stores the value even when it is null, so the key is always present once this runs.
     */
    public void setBiContainerId(String biContainerId) {
        this.input.put("biContainerId", biContainerId);
    }

    public void setIncidentId(String incidentId) {
        this.input.put("incidentId", incidentId);
    }

    public void setMessage(String message) {
        this.input.put("message", message);
    }

    public void setTableauAssetType(String tableauAssetType) {
        this.input.put("tableauAssetType", tableauAssetType);
    }

    public void setTableauLuid(String tableauLuid) {
        this.input.put("tableauLuid", tableauLuid);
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
        // Example: with no alias this returns "createTableauAssetWarning", which is the key the
        // response class reads.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // The live map is returned, so outside edits change the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Only the argument values appear, not the alias or the operation type.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String biContainerId;
        private String incidentId;
        private String message;
        private String tableauAssetType;
        private String tableauLuid;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setBiContainerId(String biContainerId) {
            this.biContainerId = biContainerId;
            return this;
        }

        public Builder setIncidentId(String incidentId) {
            this.incidentId = incidentId;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTableauAssetType(String tableauAssetType) {
            this.tableauAssetType = tableauAssetType;
            return this;
        }

        public Builder setTableauLuid(String tableauLuid) {
            this.tableauLuid = tableauLuid;
            return this;
        }

        /**
         * The five setters run in this order: biContainerId, incidentId, message,
         * tableauAssetType, tableauLuid. That fixes the key order in the argument map.
         */
        public CreateTableauAssetWarningMutationRequest build() {
            CreateTableauAssetWarningMutationRequest obj = new CreateTableauAssetWarningMutationRequest($alias);
            obj.setBiContainerId(biContainerId);
            obj.setIncidentId(incidentId);
            obj.setMessage(message);
            obj.setTableauAssetType(tableauAssetType);
            obj.setTableauLuid(tableauLuid);
            return obj;
        }
    }
}
