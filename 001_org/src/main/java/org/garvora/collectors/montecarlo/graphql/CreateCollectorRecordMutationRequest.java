/*
 * Describes a createCollectorRecord mutation for the codegen GraphQL client: its operation type,
 * name, alias and an ordered map of region and template arguments. The setters write into that map
 * directly. The nested builder starts from default values for all three arguments and copies them
 * into a new request when build is called. The serializer reads the map and the object-mapper set
 * through the overridden getters.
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
 * Request for CreateCollectorRecordMutation
 */
public class CreateCollectorRecordMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createCollectorRecord";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Keeps the arguments in the order they were first set. A request made with the no-argument
     * constructor has no entries until a setter runs.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateCollectorRecordMutationRequest() {
    }

    public CreateCollectorRecordMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setRegion(String region) {
        input.put("region", region);
    }

    public void setTemplateProvider(String templateProvider) {
        input.put("templateProvider", templateProvider);
    }
    public void setTemplateVariant(String templateVariant) {
        input.put("templateVariant", templateVariant);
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
        // Falls back to the operation name when no alias was given, so the default response key is
        // createCollectorRecord.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy.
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

    /**
     * Builder for CreateCollectorRecordMutationRequest
     */
    public static class Builder {
        private String $alias;
        /**
         * With no setter calls, build produces region us-east-1, templateProvider cloudformation
         * and templateVariant janus.
         */
        private String region = "us-east-1";
        private String templateProvider = "cloudformation";
        private String templateVariant = "janus";

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setTemplateProvider(String templateProvider) {
            this.templateProvider = templateProvider;
            return this;
        }
        public Builder setTemplateVariant(String templateVariant) {
            this.templateVariant = templateVariant;
            return this;
        }

        public CreateCollectorRecordMutationRequest build() {
            CreateCollectorRecordMutationRequest obj = new CreateCollectorRecordMutationRequest($alias);
            // All three setters run on every build, so passing null to a builder setter stores a
            // null entry instead of the default value.
            obj.setRegion(region);
            obj.setTemplateProvider(templateProvider);
            obj.setTemplateVariant(templateVariant);
            return obj;
        }
    }
}
