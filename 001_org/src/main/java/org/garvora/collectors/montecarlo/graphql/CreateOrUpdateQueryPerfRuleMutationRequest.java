/*
 * Builds a createOrUpdateQueryPerfRule GraphQL mutation request whose eight arguments, including
 * comparison and selection input objects and a label list, go into an insertion-ordered map read
 * back through getInput. Arguments can be set directly on the request, which adds only the keys
 * touched. They can also go through Builder, whose build copies all eight fields so every key is
 * present, null ones included. Without an alias, getAlias reports the operation name.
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

@SuppressWarnings("unused")
public class CreateOrUpdateQueryPerfRuleMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateQueryPerfRule";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * Maps argument name to value; a repeated setter call replaces the earlier value while the key
     * keeps its original position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Left empty by this class; getUseObjectMapperForInputSerialization returns this same set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Create an instance of {@link CreateOrUpdateQueryPerfRuleMutationRequest}
     */
    public CreateOrUpdateQueryPerfRuleMutationRequest() {
    }

    /**
     * Create an instance of {@link CreateOrUpdateQueryPerfRuleMutationRequest}
     *
     * @param alias Response data alias
     */
    public CreateOrUpdateQueryPerfRuleMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * The list is stored as given, not copied, so changes the caller makes to it before
     * serialization show up in the request.
     */
    public void setComparisons(List<CustomRuleComparisonInput> comparisons) {
        this.input.put("comparisons", comparisons);
    }

    public void setCustomRuleUuid(String customRuleUuid) {
        this.input.put("customRuleUuid", customRuleUuid);
    }

    public void setDescription(String description) {
        this.input.put("description", description);
    }

    public void setLabels(List<String> labels) {
        this.input.put("labels", labels);
    }

    public void setNotes(String notes) {
        this.input.put("notes", notes);
    }

    public void setRuleName(String ruleName) {
        this.input.put("ruleName", ruleName);
    }

    /**
     * The selection object is stored by reference, like the lists.
     */
    public void setSelection(QuerySelectionInput selection) {
        this.input.put("selection", selection);
    }

    public void setSeverity(String severity) {
        this.input.put("severity", severity);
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
        // Example: with a null alias this gives createOrUpdateQueryPerfRule; with alias "r" it
        // gives r.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so edits made through it change the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, without alias or operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps each argument in a field until build, so calls can come in any order and the last call
     * for a field wins.
     */
    public static class Builder {

        private String alias;

        private List<CustomRuleComparisonInput> comparisons;
        private String customRuleUuid;
        private String description;
        private List<String> labels;
        private String notes;
        private String ruleName;
        private QuerySelectionInput selection;
        /**
         * Severity is the only field with a preset value; build sends it unless setSeverity
         * replaces it.
         */
        private String severity = "";

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setComparisons(List<CustomRuleComparisonInput> comparisons) {
            this.comparisons = comparisons;
            return this;
        }

        public Builder setCustomRuleUuid(String customRuleUuid) {
            this.customRuleUuid = customRuleUuid;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setLabels(List<String> labels) {
            this.labels = labels;
            return this;
        }

        public Builder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public Builder setRuleName(String ruleName) {
            this.ruleName = ruleName;
            return this;
        }

        public Builder setSelection(QuerySelectionInput selection) {
            this.selection = selection;
            return this;
        }

        public Builder setSeverity(String severity) {
            this.severity = severity;
            return this;
        }


        /**
         * Each call creates a new request and copies all eight fields in a fixed order,
         * comparisons first and severity last, which becomes the map's iteration order. The lists
         * and the selection object are shared with the builder, not copied.
         */
        public CreateOrUpdateQueryPerfRuleMutationRequest build() {
            CreateOrUpdateQueryPerfRuleMutationRequest obj = new CreateOrUpdateQueryPerfRuleMutationRequest(alias);
            obj.setComparisons(comparisons);
            obj.setCustomRuleUuid(customRuleUuid);
            obj.setDescription(description);
            obj.setLabels(labels);
            obj.setNotes(notes);
            obj.setRuleName(ruleName);
            obj.setSelection(selection);
            obj.setSeverity(severity);
            return obj;
        }
    }

}
