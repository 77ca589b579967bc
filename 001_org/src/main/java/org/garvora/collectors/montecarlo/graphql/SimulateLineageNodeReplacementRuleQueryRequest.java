/*
 * Describes the simulateLineageNodeReplacementRule query: the operation type, the name, an
 * optional alias and the argument map sent to the server. Setters, or the nested Builder, put each
 * argument into an insertion-ordered map that getInput hands to the serializer. The Builder
 * collects values in fields and only writes them into a new request in build(), so the request is
 * assembled in one step.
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

public class SimulateLineageNodeReplacementRuleQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "simulateLineageNodeReplacementRule";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    public SimulateLineageNodeReplacementRuleQueryRequest() {
    }

    public SimulateLineageNodeReplacementRuleQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * LinkedHashMap keeps the arguments in the order the setters ran; through build() that order
     * is pattern, replacement, testInputStrings, caseInsensitive.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    public void setPattern(String pattern) {
        // Stores the value even when it is null, so the key is still present in the input map.
        input.put("pattern", pattern);
    }

    public void setReplacement(String replacement) {
        input.put("replacement", replacement);
    }

    public void setTestInputStrings(List<String> testInputStrings) {
        input.put("testInputStrings", testInputStrings);
    }

    public void setCaseInsensitive(Boolean caseInsensitive) {
        input.put("caseInsensitive", caseInsensitive);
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
        // Falls back to the operation name, so a request built without an alias is still returned
        // under "simulateLineageNodeReplacementRule".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        return input;
    }

    /**
     * Starts empty; no input names are added in this class, so none are marked for object-mapper
     * serialization.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, not the alias or operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String pattern;
        private String replacement;
        private List<String> testInputStrings;
        private Boolean caseInsensitive;

        /**
         * Alias of {@link SimulateLineageNodeReplacementRuleQueryRequest}.
         *
         * @param alias alias of item
         * @return builder instance
         */
        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setPattern(String pattern) {
            this.pattern = pattern;
            return this;
        }

        public Builder setReplacement(String replacement) {
            this.replacement = replacement;
            return this;
        }

        public Builder setTestInputStrings(List<String> testInputStrings) {
            this.testInputStrings = testInputStrings;
            return this;
        }

        public Builder setCaseInsensitive(Boolean caseInsensitive) {
            this.caseInsensitive = caseInsensitive;
            return this;
        }

        /**
         * Calls every setter, so all four keys always appear in the input map, holding null for
         * values that were never set on the builder.
         */
        public SimulateLineageNodeReplacementRuleQueryRequest build() {
            SimulateLineageNodeReplacementRuleQueryRequest obj = new SimulateLineageNodeReplacementRuleQueryRequest($alias);
            obj.setPattern(pattern);
            obj.setReplacement(replacement);
            obj.setTestInputStrings(testInputStrings);
            obj.setCaseInsensitive(caseInsensitive);
            return obj;
        }
    }
}
