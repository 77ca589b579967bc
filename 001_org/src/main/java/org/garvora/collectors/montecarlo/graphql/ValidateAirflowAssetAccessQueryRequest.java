/*
 * Carries the arguments for the validateAirflowAssetAccess query. validationNames, dagId and
 * etlContainerUuid are stored under their GraphQL argument names in an ordered input map, which
 * the codegen library reads through the GraphQLOperationRequest methods. The Builder collects the
 * values and then calls every setter, so a built request holds all three keys even when some
 * values are null.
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
 * Arguments for type 'Query', field 'validateAirflowAssetAccess'.
 */
public class ValidateAirflowAssetAccessQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "validateAirflowAssetAccess";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * The LinkedHashMap keeps keys in the order they were first set, and setting a key again
     * replaces its value in place. getInput hands out this same map, so edits made by a caller
     * change the request.
     */
    private final Map<String, Object> input = new LinkedHashMap<String, Object>();
    /**
     * Nothing in this class adds to the set, so it stays empty unless a caller fills the returned
     * set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<String>();

    public ValidateAirflowAssetAccessQueryRequest() {
    }

    public ValidateAirflowAssetAccessQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Stores the list reference itself under validationNames; a null argument still creates the
     * key.
     */
    public void setValidationNames(List<String> validationNames) {
        input.put("validationNames", validationNames);
    }

    public void setDagId(String dagId) {
        input.put("dagId", dagId);
    }

    public void setEtlContainerUuid(String etlContainerUuid) {
        input.put("etlContainerUuid", etlContainerUuid);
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
        // Without an alias, as with the no-argument constructor, the operation name serves as the
        // alias.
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
        // Shows only the input arguments; the alias and operation name are not included.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private List<String> validationNames;
        private String dagId;
        private String etlContainerUuid;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setValidationNames(List<String> validationNames) {
            this.validationNames = validationNames;
            return this;
        }

        public Builder setDagId(String dagId) {
            this.dagId = dagId;
            return this;
        }

        public Builder setEtlContainerUuid(String etlContainerUuid) {
            this.etlContainerUuid = etlContainerUuid;
            return this;
        }

        public ValidateAirflowAssetAccessQueryRequest build() {
            // The alias goes through the constructor, and the three setters then run in a fixed
            // order. This gives the key order validationNames, dagId, etlContainerUuid.
            ValidateAirflowAssetAccessQueryRequest obj = new ValidateAirflowAssetAccessQueryRequest($alias);
            obj.setValidationNames(validationNames);
            obj.setDagId(dagId);
            obj.setEtlContainerUuid(etlContainerUuid);
            return obj;
        }
    }
}
