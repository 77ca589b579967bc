/*
 * Builds the arguments for a getQueryTemplate GraphQL query, exposed through the
 * GraphQLOperationRequest getters. Each setter writes one named argument into an insertion-ordered
 * map. The nested Builder keeps values in plain fields and copies them into a fresh request only
 * in build(), which calls all three setters, so every argument key exists afterwards even when its
 * value is null. Without an alias, the operation name is reported as the alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetQueryTemplateQueryRequest implements com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest {

    public final static String OPERATION_NAME = "getQueryTemplate";
    /**
     * Tells the request machinery this is a query operation; the value is the same for every
     * instance.
     */
    public final static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation OPERATION_TYPE = com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation.QUERY;

    /**
     * Null means no alias was supplied, in which case getAlias falls back to the operation name.
     */
    private String alias;
    /**
     * LinkedHashMap keeps keys in first-insertion order, and calling a setter again replaces the
     * value without moving its key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty and nothing in this class adds to it. The getter hands out this same mutable
     * set, so anything a caller adds is seen by later reads.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetQueryTemplateQueryRequest() {
    }

    /**
     * A null alias behaves the same as the no-argument constructor.
     */
    public GetQueryTemplateQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * @param queryTemplateId the value of parameter
     */
    public void setQueryTemplateId(String queryTemplateId) {
        // A null value still adds the key to the map, which differs from never calling the setter,
        // where the key stays absent.
        input.put("queryTemplateId", queryTemplateId);
    }

    /**
     * @param warehouseUuid the value of parameter
     */
    public void setWarehouseUuid(String warehouseUuid) {
        // Accepts null and stores it under the warehouseUuid key like any other value.
        input.put("warehouseUuid", warehouseUuid);
    }

    /**
     * @param variableValues the value of parameter
     */
    public void setVariableValues(List<QueryTemplateVariableValueInput> variableValues) {
        // The list reference is stored as is, so later changes to the caller's list show up in the
        // input map.
        input.put("variableValues", variableValues);
    }

    @Override
    public com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // For example, new GetQueryTemplateQueryRequest() reports alias "getQueryTemplate", while
        // new GetQueryTemplateQueryRequest("t1") reports "t1".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so changes made through it alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // Same instance on every call, so additions by one caller are visible to all.
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, for example {queryTemplateId=abc, warehouseUuid=null,
        // variableValues=null} after a build with only the id set; alias and operation name are
        // left out.
        return Objects.toString(input);
    }

    /**
     * Builder pattern implementation for class: GetQueryTemplateQueryRequest
     */
    public static Builder builder() {
        // Returns a new, empty Builder on each call.
        return new Builder();
    }

    /**
     * Collects values without creating any request until build. Each build call makes a new
     * request from the fields' current values, so one builder can produce several requests.
     */
    public static class Builder {

        /**
         * Kept out of the input map; it is handed to the constructor instead of going through a
         * setter.
         */
        private String $alias;
        private String queryTemplateId;
        private String warehouseUuid;
        private List<QueryTemplateVariableValueInput> variableValues;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        /**
         * Set the value of parameter queryTemplateId for query getQueryTemplate
         */
        public Builder setQueryTemplateId(String queryTemplateId) {
            this.queryTemplateId = queryTemplateId;
            return this;
        }

        /**
         * Set the value of parameter warehouseUuid for query getQueryTemplate
         */
        public Builder setWarehouseUuid(String warehouseUuid) {
            this.warehouseUuid = warehouseUuid;
            return this;
        }

        /**
         * Set the value of parameter variableValues for query getQueryTemplate
         */
        public Builder setVariableValues(List<QueryTemplateVariableValueInput> variableValues) {
            this.variableValues = variableValues;
            return this;
        }

        /**
         * Calls every setter, so all three keys land in the input map in the order
         * queryTemplateId, warehouseUuid, variableValues, even for values never set on the
         * builder.
         */
        public GetQueryTemplateQueryRequest build() {
            GetQueryTemplateQueryRequest obj = new GetQueryTemplateQueryRequest($alias);
            obj.setQueryTemplateId(queryTemplateId);
            obj.setWarehouseUuid(warehouseUuid);
            obj.setVariableValues(variableValues);
            return obj;
        }

    }

}
