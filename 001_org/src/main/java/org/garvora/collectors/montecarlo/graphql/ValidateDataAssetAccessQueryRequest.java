/*
 * Carries the arguments for the validateDataAssetAccess query, storing each of the eight arguments
 * under its GraphQL name in an ordered input map. The codegen library reads that map through the
 * GraphQLOperationRequest methods. Setters write straight into the map, while the nested Builder
 * holds values and calls every setter at build time. A built request therefore always holds all
 * eight keys, including those left null. The operation type and name are fixed constants, and the
 * alias falls back to the name.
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

/**
 * Arguments for type 'Query', field 'validateDataAssetAccess'.
 */
public class ValidateDataAssetAccessQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "validateDataAssetAccess";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * The map is insertion-ordered, so argument order follows the first call of each setter, and
     * overwriting a key keeps its position. getInput returns this map itself.
     */
    private final Map<String, Object> input = new LinkedHashMap<String, Object>();
    /**
     * Starts empty, and no member of this class adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<String>();

    public ValidateDataAssetAccessQueryRequest() {
    }

    public ValidateDataAssetAccessQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Like every setter here, this puts the key even when the value is null, so a null value still
     * appears in the input.
     */
    public void setConnectionId(String connectionId) {
        input.put("connectionId", connectionId);
    }

    public void setValidationNames(List<String> validationNames) {
        input.put("validationNames", validationNames);
    }

    public void setMcon(String mcon) {
        input.put("mcon", mcon);
    }

    public void setAssetId(String assetId) {
        input.put("assetId", assetId);
    }

    public void setProject(String project) {
        input.put("project", project);
    }

    public void setDataset(String dataset) {
        input.put("dataset", dataset);
    }

    public void setAssetName(String assetName) {
        input.put("assetName", assetName);
    }

    /**
     * The enum constant itself is stored rather than a string.
     */
    public void setAssetType(DataAssetTypeEnum assetType) {
        input.put("assetType", assetType);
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
        // A null alias, from either constructor, resolves to validateDataAssetAccess.
        return alias != null ? alias : OPERATION_NAME;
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
        // Prints only the argument map and leaves out the alias and operation.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * Starts null, so a builder used without alias() yields a request whose alias is the
         * operation name.
         */
        private String $alias;
        private String connectionId;
        private List<String> validationNames;
        private String mcon;
        private String assetId;
        private String project;
        private String dataset;
        private String assetName;
        private DataAssetTypeEnum assetType;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setConnectionId(String connectionId) {
            this.connectionId = connectionId;
            return this;
        }

        public Builder setValidationNames(List<String> validationNames) {
            this.validationNames = validationNames;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setAssetId(String assetId) {
            this.assetId = assetId;
            return this;
        }

        public Builder setProject(String project) {
            this.project = project;
            return this;
        }

        public Builder setDataset(String dataset) {
            this.dataset = dataset;
            return this;
        }

        public Builder setAssetName(String assetName) {
            this.assetName = assetName;
            return this;
        }

        public Builder setAssetType(DataAssetTypeEnum assetType) {
            this.assetType = assetType;
            return this;
        }

        public ValidateDataAssetAccessQueryRequest build() {
            // Each setter runs even for fields that were never set, giving the key order
            // connectionId, validationNames, mcon, assetId, project, dataset, assetName,
            // assetType.
            ValidateDataAssetAccessQueryRequest obj = new ValidateDataAssetAccessQueryRequest($alias);
            obj.setConnectionId(connectionId);
            obj.setValidationNames(validationNames);
            obj.setMcon(mcon);
            obj.setAssetId(assetId);
            obj.setProject(project);
            obj.setDataset(dataset);
            obj.setAssetName(assetName);
            obj.setAssetType(assetType);
            return obj;
        }
    }
}
