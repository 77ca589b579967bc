package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Arguments for getCustomRule, kept in an insertion-ordered map; calling a setter again replaces
 * the earlier value.
 */
public class GetCustomRuleQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getCustomRule";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Constructs the request object for operation 'getCustomRule'.
     */
    public GetCustomRuleQueryRequest() {
    }

    /**
     * Constructs the request object for operation 'getCustomRule'.
     * @param alias rename query/mutation
     */
    public GetCustomRuleQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setRuleId(String ruleId) {
        // A null value still adds the key, so the argument is present in the input with a null
        // value.
        this.input.put("ruleId", ruleId);
    }

    public void setDescriptionContains(String descriptionContains) {
        this.input.put("descriptionContains", descriptionContains);
    }

    public void setCustomSqlContains(String customSqlContains) {
        this.input.put("customSqlContains", customSqlContains);
    }

    /**
     * Returns the operation type
     * @return operation type
     */
    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    /**
     * Returns the operation name
     * @return operation name
     */
    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    /**
     * Returns alias to rename the query/mutation, or the operation name if no alias is set
     * @return alias
     */
    @Override
    public String getAlias() {
        return alias != null ? alias : OPERATION_NAME;
    }

    /**
     * Returns input parameters
     * @return input parameters
     */
    @Override
    public Map<String, Object> getInput() {
        // This is the live map, so a caller's changes alter this request.
        return input;
    }

    /**
     * Returns collection of paths that should use ObjectMapper for serialization
     * @return set of paths
     */
    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input arguments, not the alias.
        return Objects.toString(input);
    }

    /**
     * Returns a new builder object for GetCustomRuleQueryRequest
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String alias;
        private String ruleId;
        private String descriptionContains;
        private String customSqlContains;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setRuleId(String ruleId) {
            this.ruleId = ruleId;
            return this;
        }

        public Builder setDescriptionContains(String descriptionContains) {
            this.descriptionContains = descriptionContains;
            return this;
        }

        public Builder setCustomSqlContains(String customSqlContains) {
            this.customSqlContains = customSqlContains;
            return this;
        }

        /**
         * Builds new GetCustomRuleQueryRequest
         * @return GetCustomRuleQueryRequest
         */
        public GetCustomRuleQueryRequest build() {
            // All three setters run, so a built request holds ruleId, descriptionContains and
            // customSqlContains, each null where the Builder got no value.
            GetCustomRuleQueryRequest obj = new GetCustomRuleQueryRequest(alias);
            obj.setRuleId(this.ruleId);
            obj.setDescriptionContains(this.descriptionContains);
            obj.setCustomSqlContains(this.customSqlContains);
            return obj;
        }
    }

}
