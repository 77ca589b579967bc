/*
 * Describes the triggerCircuitBreakerRuleV2 mutation as an operation request. The caller fills in
 * arguments through the setters or the builder. A GraphQL request serializer then reads the
 * operation type, name, alias and input map to write the call. Each argument exists only as an
 * entry in the input map, keyed by its GraphQL argument name.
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
 * Parameters for mutation request {@link TriggerCircuitBreakerRuleV2MutationRequest}
 */
public class TriggerCircuitBreakerRuleV2MutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "triggerCircuitBreakerRuleV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Keeps insertion order, so arguments come out in the order they were set. Setting the same
     * argument twice replaces its value instead of adding a second entry.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    public TriggerCircuitBreakerRuleV2MutationRequest() {
    }

    /**
     * A null alias is allowed; getAlias then falls back to the operation name.
     */
    public TriggerCircuitBreakerRuleV2MutationRequest(String alias) {
        this.alias = alias;
    }

    public void setNamespace(String namespace) {
        input.put("namespace", namespace);
    }

    public void setRuleName(String ruleName) {
        input.put("ruleName", ruleName);
    }

    public void setRuleUuid(String ruleUuid) {
        input.put("ruleUuid", ruleUuid);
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
        // With no alias this returns "triggerCircuitBreakerRuleV2"; with alias "cb1" it returns
        // "cb1".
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
        // Shows only the argument map, not the alias or the operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * {@link TriggerCircuitBreakerRuleV2MutationRequest} builder static inner class.
     */
    public static class Builder {

        private String $alias;
        private String namespace;
        private String ruleName;
        private String ruleUuid;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setRuleName(String ruleName) {
            this.ruleName = ruleName;
            return this;
        }

        public Builder setRuleUuid(String ruleUuid) {
            this.ruleUuid = ruleUuid;
            return this;
        }

        /**
         * Calls every setter, even for values never given to the builder. The input map therefore
         * always holds all three keys, in the order namespace, ruleName, ruleUuid, with null for
         * any left unset.
         */
        public TriggerCircuitBreakerRuleV2MutationRequest build() {
            TriggerCircuitBreakerRuleV2MutationRequest obj = new TriggerCircuitBreakerRuleV2MutationRequest($alias);
            obj.setNamespace(namespace);
            obj.setRuleName(ruleName);
            obj.setRuleUuid(ruleUuid);
            return obj;
        }
    }


}
