/*
 * Describes one createOrUpdateLineageNodeReplacementRule mutation as a GraphQL operation request.
 * Setters store the five arguments in an ordered input map, and the overridden getters expose that
 * map, the mutation type, the operation name and the alias. The nested Builder collects the same
 * arguments and transfers them in build().
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateOrUpdateLineageNodeReplacementRuleMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateLineageNodeReplacementRule";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * Keeps arguments in first-put order, and repeating a setter overwrites the value but keeps
     * the key's position. Because caseInsensitive is a Boolean, a null is stored as it is rather
     * than becoming false.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateLineageNodeReplacementRuleMutationRequest() { }

    public CreateOrUpdateLineageNodeReplacementRuleMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setCaseInsensitive(Boolean caseInsensitive) {
        this.input.put("caseInsensitive", caseInsensitive);
    }

    public void setPattern(String pattern) {
        this.input.put("pattern", pattern);
    }

    public void setReplacement(String replacement) {
        this.input.put("replacement", replacement);
    }

    public void setResourceId(String resourceId) {
        this.input.put("resourceId", resourceId);
    }

    public void setUuid(String uuid) {
        this.input.put("uuid", uuid);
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
        // With alias "r" this returns "r"; with no alias it returns
        // "createOrUpdateLineageNodeReplacementRule".
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // The live map is returned, so edits by a caller reach this request.
        return this.input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // Stays empty unless a caller adds to the returned set.
        return this.useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows the arguments only, not the alias or the operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;

        private Boolean caseInsensitive;

        private String pattern;

        private String replacement;

        private String resourceId;

        private String uuid;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setCaseInsensitive(Boolean caseInsensitive) {
            this.caseInsensitive = caseInsensitive;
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

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Sets all five arguments, writing unset ones as null, so the map always holds
         * caseInsensitive, pattern, replacement, resourceId and uuid in that order. A builder
         * given only setPattern("a.*") yields pattern "a.*" and four null values.
         */
        public CreateOrUpdateLineageNodeReplacementRuleMutationRequest build() {
            CreateOrUpdateLineageNodeReplacementRuleMutationRequest obj = new CreateOrUpdateLineageNodeReplacementRuleMutationRequest(this.$alias);

            obj.setCaseInsensitive(this.caseInsensitive);

            obj.setPattern(this.pattern);

            obj.setReplacement(this.replacement);

            obj.setResourceId(this.resourceId);

            obj.setUuid(this.uuid);

            return obj;
        }

    }

}
