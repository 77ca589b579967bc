/*
 * Describes one getCustomFieldMetrics GraphQL query as the operation type, name, alias and
 * argument map that the GraphQL client library reads through the GraphQLOperationRequest
 * interface. Each instance setter stores its argument in the input map under the GraphQL argument
 * name. The nested Builder collects the same values in its own fields and then calls every
 * instance setter in a fixed order. The request stays mutable: setters can still be called after
 * build, and getInput hands out the live map, so later changes show up in it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetCustomFieldMetricsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getCustomFieldMetrics";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Insertion-ordered, so arguments keep the order of their first put, and putting the same key
     * again replaces the value without moving it. Null values are stored as real entries, so a
     * built request holds all twelve keys even when none was set.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty, and nothing in this class adds to it, so this class itself marks no argument
     * for ObjectMapper serialization.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Constructs the request object for operation 'getCustomFieldMetrics'.
     */
    public GetCustomFieldMetricsQueryRequest() {
    }

    /**
     * Constructs the request object for operation 'getCustomFieldMetrics'.
     * @param alias rename query/mutation
     */
    public GetCustomFieldMetricsQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Like every instance setter below, stores the value as given, with no check and null
     * included, under the key named after the GraphQL argument.
     */
    public void setFieldTypeFilter(MainFieldType fieldTypeFilter) {
        this.input.put("fieldTypeFilter", fieldTypeFilter);
    }

    public void setOffset(Integer offset) {
        this.input.put("offset", offset);
    }

    public void setBefore(String before) {
        this.input.put("before", before);
    }

    public void setAfter(String after) {
        this.input.put("after", after);
    }

    public void setFirst(Integer first) {
        this.input.put("first", first);
    }

    public void setLast(Integer last) {
        this.input.put("last", last);
    }

    public void setUuid(String uuid) {
        this.input.put("uuid", uuid);
    }

    public void setName(String name) {
        this.input.put("name", name);
    }

    public void setDescription(String description) {
        this.input.put("description", description);
    }

    public void setSqlExpression(String sqlExpression) {
        this.input.put("sqlExpression", sqlExpression);
    }

    public void setIsPercentage(Boolean isPercentage) {
        this.input.put("isPercentage", isPercentage);
    }

    public void setCategory(CustomFieldMetricModelCategory category) {
        this.input.put("category", category);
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
        // A null alias, as left by the no-argument constructor or by a builder whose alias was
        // never set, falls back to the operation name.
        return alias != null ? alias : OPERATION_NAME;
    }

    /**
     * Returns input parameters
     * @return input parameters
     */
    @Override
    public Map<String, Object> getInput() {
        // Returns the internal map itself, not a copy, so any edit the caller makes changes this
        // request.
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
        // Prints only the argument map and leaves out the alias and operation name. For a built
        // request with only offset 10 set, the output starts {fieldTypeFilter=null, offset=10,
        // before=null, ...
        return Objects.toString(input);
    }

    /**
     * Returns a new builder object for GetCustomFieldMetricsQueryRequest
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds each argument in its own field, null until set. Setters return the builder for
     * chaining and may be called in any order or more than once, with the last value winning.
     */
    public static class Builder {

        private String alias;
        private MainFieldType fieldTypeFilter;
        private Integer offset;
        private String before;
        private String after;
        private Integer first;
        private Integer last;
        private String uuid;
        private String name;
        private String description;
        private String sqlExpression;
        private Boolean isPercentage;
        private CustomFieldMetricModelCategory category;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setFieldTypeFilter(MainFieldType fieldTypeFilter) {
            this.fieldTypeFilter = fieldTypeFilter;
            return this;
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder setBefore(String before) {
            this.before = before;
            return this;
        }

        public Builder setAfter(String after) {
            this.after = after;
            return this;
        }

        public Builder setFirst(Integer first) {
            this.first = first;
            return this;
        }

        public Builder setLast(Integer last) {
            this.last = last;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setSqlExpression(String sqlExpression) {
            this.sqlExpression = sqlExpression;
            return this;
        }

        public Builder setIsPercentage(Boolean isPercentage) {
            this.isPercentage = isPercentage;
            return this;
        }

        public Builder setCategory(CustomFieldMetricModelCategory category) {
            this.category = category;
            return this;
        }

        /**
         * Builds new GetCustomFieldMetricsQueryRequest
         * @return GetCustomFieldMetricsQueryRequest
         */
        public GetCustomFieldMetricsQueryRequest build() {
            // The alias goes through the constructor, then every argument setter runs, even for
            // unset fields. The input map therefore always gets all twelve keys in this
            // declaration order, whatever order the builder setters were called in.
            GetCustomFieldMetricsQueryRequest obj = new GetCustomFieldMetricsQueryRequest(alias);
            obj.setFieldTypeFilter(this.fieldTypeFilter);
            obj.setOffset(this.offset);
            obj.setBefore(this.before);
            obj.setAfter(this.after);
            obj.setFirst(this.first);
            obj.setLast(this.last);
            obj.setUuid(this.uuid);
            obj.setName(this.name);
            obj.setDescription(this.description);
            obj.setSqlExpression(this.sqlExpression);
            obj.setIsPercentage(this.isPercentage);
            obj.setCategory(this.category);
            return obj;
        }
    }

}
