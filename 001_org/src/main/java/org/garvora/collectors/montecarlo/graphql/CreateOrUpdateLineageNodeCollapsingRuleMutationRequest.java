/*
 * Describes one call of the createOrUpdateLineageNodeCollapsingRule mutation, keeping
 * caseInsensitive, pattern and uuid in an ordered map that is read through the
 * GraphQLOperationRequest methods. Request setters write the map directly, while the Builder
 * gathers values and applies them on build.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateOrUpdateLineageNodeCollapsingRuleMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateLineageNodeCollapsingRule";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Keys appear in the order their setters first ran. An argument whose setter never ran is
     * absent from the map rather than null.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateLineageNodeCollapsingRuleMutationRequest() {
    }

    public CreateOrUpdateLineageNodeCollapsingRuleMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setCaseInsensitive(Boolean caseInsensitive) {
        input.put("caseInsensitive", caseInsensitive);
    }

    public void setPattern(String pattern) {
        input.put("pattern", pattern);
    }

    public void setUuid(String uuid) {
        input.put("uuid", uuid);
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
        // Falls back to the operation name when no alias was given.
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
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String alias;
        /**
         * Defaults to false, so a built request sends caseInsensitive as false unless the caller
         * sets it. A request made with a constructor has no caseInsensitive entry until its setter
         * is called.
         */
        private Boolean caseInsensitive = false;
        private String pattern;
        private String uuid;

        public Builder alias(String alias) {
            this.alias = alias;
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

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public CreateOrUpdateLineageNodeCollapsingRuleMutationRequest build() {
            var obj = new CreateOrUpdateLineageNodeCollapsingRuleMutationRequest(alias);
            // All three keys are put even when unset, so pattern, which the resolver marks
            // @NotNull, can go out as null.
            obj.setCaseInsensitive(caseInsensitive);
            obj.setPattern(pattern);
            obj.setUuid(uuid);
            return obj;
        }
    }
}
