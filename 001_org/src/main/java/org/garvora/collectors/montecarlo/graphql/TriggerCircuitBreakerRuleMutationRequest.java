/*
 * Describes a triggerCircuitBreakerRule mutation request for the GraphQL client. The operation
 * name and type are constants, the alias is optional, and the arguments are kept in an
 * insertion-ordered map. Each setter puts its argument into that map under its schema name. The
 * Builder collects values and copies them in through those same setters at build time.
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
 * TriggerCircuitBreakerRuleMutation
 * 
 */
public class TriggerCircuitBreakerRuleMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "triggerCircuitBreakerRule";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Alias for this request (optional)
     * 
     */
    private String alias;

    /**
     * A LinkedHashMap, so arguments keep the order in which they were set.
     */
    @SuppressWarnings({"serial"})
    private final Map<String, Object> input = new LinkedHashMap<String, Object>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TriggerCircuitBreakerRuleMutationRequest() {}

    public TriggerCircuitBreakerRuleMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Calling this again overwrites the previous value under "namespace". A null value is stored
     * as a null entry rather than removing the key. The other two setters behave the same way.
     */
    public void setNamespace(String namespace) {
        this.input.put("namespace", namespace);
    }

    public void setRuleName(String ruleName) {
        this.input.put("ruleName", ruleName);
    }

    public void setRuleUuid(String ruleUuid) {
        this.input.put("ruleUuid", ruleUuid);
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
        // Falls back to the operation name, so without an alias the result is
        // "triggerCircuitBreakerRule".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the map itself, so changes a caller makes to it change this request's arguments.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input arguments, not the alias or the operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String alias;

        private String namespace;
        private String ruleName;
        private String ruleUuid;

        public Builder alias(String alias) {
            this.alias = alias;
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
         * Always calls all three setters, so the built request's input holds namespace, ruleName
         * and ruleUuid keys even for values never given to the builder, with null stored for
         * those.
         */
        public TriggerCircuitBreakerRuleMutationRequest build() {
            TriggerCircuitBreakerRuleMutationRequest obj = new TriggerCircuitBreakerRuleMutationRequest(alias);
            obj.setNamespace(this.namespace);
            obj.setRuleName(this.ruleName);
            obj.setRuleUuid(this.ruleUuid);
            return obj;
        }
    }

}
