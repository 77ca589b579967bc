/*
 * Describes the triggerCustomRule mutation as an operation request. The caller sets the rule id,
 * custom SQL text and description text through setters or the builder. A GraphQL request
 * serializer then reads the operation type, name, alias and input map. Arguments are stored only
 * as map entries keyed by their GraphQL argument names.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Parameters for mutation request {@link TriggerCustomRuleMutationRequest}
 */
public class TriggerCustomRuleMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "triggerCustomRule";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Keeps insertion order, so arguments appear in the order they were set. A repeated setter
     * call replaces the earlier value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    public TriggerCustomRuleMutationRequest() {
    }

    /**
     * A null alias is allowed; getAlias then falls back to the operation name.
     */
    public TriggerCustomRuleMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setCustomSqlContains(String customSqlContains) {
        input.put("customSqlContains", customSqlContains);
    }

    public void setDescriptionContains(String descriptionContains) {
        input.put("descriptionContains", descriptionContains);
    }

    public void setRuleId(String ruleId) {
        input.put("ruleId", ruleId);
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
        // With no alias this returns "triggerCustomRule"; with alias "rule2" it returns "rule2".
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
        // Prints only the argument map; the alias and operation name are left out.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * {@link TriggerCustomRuleMutationRequest} builder static inner class.
     */
    public static class Builder {

        private String $alias;
        private String customSqlContains;
        private String descriptionContains;
        private String ruleId;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setCustomSqlContains(String customSqlContains) {
            this.customSqlContains = customSqlContains;
            return this;
        }

        public Builder setDescriptionContains(String descriptionContains) {
            this.descriptionContains = descriptionContains;
            return this;
        }

        public Builder setRuleId(String ruleId) {
            this.ruleId = ruleId;
            return this;
        }

        /**
         * Calls all three setters whatever the builder was given. The input map always ends up
         * with customSqlContains, descriptionContains and ruleId in that order, and null for any
         * value not set on the builder.
         */
        public TriggerCustomRuleMutationRequest build() {
            TriggerCustomRuleMutationRequest obj = new TriggerCustomRuleMutationRequest($alias);
            obj.setCustomSqlContains(customSqlContains);
            obj.setDescriptionContains(descriptionContains);
            obj.setRuleId(ruleId);
            return obj;
        }
    }


}
