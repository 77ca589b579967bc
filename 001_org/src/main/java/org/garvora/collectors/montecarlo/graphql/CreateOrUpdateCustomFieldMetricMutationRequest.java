/*
 * Holds the input of the createOrUpdateCustomFieldMetric GraphQL mutation as an ordered map from
 * argument name to value, for the graphql-java-codegen client to serialize. Each setter writes one
 * key into that map. The nested Builder collects the same seven values in its own fields, and
 * build() pushes all of them through the setters into a new request. The alias, operation name,
 * mutation type and input map are exposed through the GraphQLOperationRequest methods.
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
 * Create commands to update/insert a custom field metric
 */
@SuppressWarnings("unused")
public class CreateOrUpdateCustomFieldMetricMutationRequest implements GraphQLOperationRequest {

    /**
     * Operation name
     */
    public static final String OPERATION_NAME = "createOrUpdateCustomFieldMetric";

    /**
     * Operation type
     */
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Optional alias. It stays null after the no-argument constructor, and getAlias then falls
     * back to the operation name.
     */
    private String alias;

    /**
     * Maps argument name to value in insertion order. A key exists only once its setter has run,
     * so a request filled by direct setter calls carries only those arguments. A request from
     * Builder.build() carries all seven, some possibly null.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Names of input keys to serialize with an object mapper. Nothing in this class adds to it, so
     * it stays empty unless a caller changes the set returned by the getter.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateCustomFieldMetricMutationRequest(){}

    public CreateOrUpdateCustomFieldMetricMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter overwrites any earlier value under the same key rather than adding a second
     * entry. Passing null stores the key with a null value.
     */
    public void setCategory(FieldMetricCategory value) {
        input.put("category", value);
    }

    public void setDescription(String value) {
        input.put("description", value);
    }

    /**
     * The primitive parameter is stored boxed as a Boolean, so this key never holds null.
     */
    public void setIsPercentage(boolean value) {
        input.put("isPercentage", value);
    }

    public void setName(String value) {
        input.put("name", value);
    }

    public void setSqlExpression(String value) {
        input.put("sqlExpression", value);
    }

    public void setSupportedFieldTypes(List<MainFieldType> value) {
        input.put("supportedFieldTypes", value);
    }

    public void setUuid(String value) {
        input.put("uuid", value);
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
    public String getAlias(){
        // With no alias the alias equals the operation name: a request from new
        // CreateOrUpdateCustomFieldMetricMutationRequest() reports
        // createOrUpdateCustomFieldMetric.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so changes made by the caller alter this request's
        // input.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the input arguments; the alias and operation name are left out.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unused")
    public static class Builder {

        private String $alias;
        private FieldMetricCategory category;
        private String description;
        /**
         * Primitive, so a builder whose flag is never set still sends false.
         */
        private boolean isPercentage;
        private String name;
        private String sqlExpression;
        private List<MainFieldType> supportedFieldTypes;
        private String uuid;

        public Builder alias(String $alias){
            this.$alias = $alias;
            return this;
        }

        public Builder setCategory(FieldMetricCategory category) {
            this.category = category;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setIsPercentage(boolean isPercentage) {
            this.isPercentage = isPercentage;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setSqlExpression(String sqlExpression) {
            this.sqlExpression = sqlExpression;
            return this;
        }

        public Builder setSupportedFieldTypes(List<MainFieldType> supportedFieldTypes) {
            this.supportedFieldTypes = supportedFieldTypes;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Every setter runs, so builder fields that were never set become keys with null values
         * instead of absent keys; isPercentage becomes false.
         */
        public CreateOrUpdateCustomFieldMetricMutationRequest build() {
            CreateOrUpdateCustomFieldMetricMutationRequest obj = new CreateOrUpdateCustomFieldMetricMutationRequest($alias);
            obj.setCategory(category);
            obj.setDescription(description);
            obj.setIsPercentage(isPercentage);
            obj.setName(name);
            obj.setSqlExpression(sqlExpression);
            obj.setSupportedFieldTypes(supportedFieldTypes);
            obj.setUuid(uuid);
            return obj;
        }
    }

}
