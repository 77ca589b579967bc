/*
 * Builds the arguments for a getSegmentedWhereConditionLabels GraphQL query through the
 * GraphQLOperationRequest getters. Each setter puts one named string into an insertion-ordered
 * map. The nested Builder stores values in fields until build(), which makes a new request and
 * calls all five setters in a fixed order, so every key exists even when null. Without an alias,
 * the operation name is reported as the alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetSegmentedWhereConditionLabelsQueryRequest implements com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest {

    public final static String OPERATION_NAME = "getSegmentedWhereConditionLabels";
    /**
     * Marks this request as a query operation; shared by all instances.
     */
    public final static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation OPERATION_TYPE = com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation.QUERY;

    /**
     * Null means no alias, so getAlias returns the operation name instead.
     */
    private String alias;
    /**
     * LinkedHashMap iterates keys in first-insertion order, and re-setting a key keeps its place
     * while replacing the value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Stays empty here; the getter returns this same mutable set every time.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetSegmentedWhereConditionLabelsQueryRequest() {
    }

    /**
     * A null alias here behaves exactly like the no-argument constructor.
     */
    public GetSegmentedWhereConditionLabelsQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * @param monitorUuid the value of parameter
     */
    public void setMonitorUuid(String monitorUuid) {
        // Any string is stored, null included, so the key is present even without a value.
        input.put("monitorUuid", monitorUuid);
    }

    /**
     * @param warehouseUuid the value of parameter
     */
    public void setWarehouseUuid(String warehouseUuid) {
        // Same behaviour as the other setters: the value, null or not, goes under the
        // warehouseUuid key.
        input.put("warehouseUuid", warehouseUuid);
    }

    /**
     * @param fullTableId the value of parameter
     */
    public void setFullTableId(String fullTableId) {
        // Accepts null; the key is added either way.
        input.put("fullTableId", fullTableId);
    }

    /**
     * @param startTime the value of parameter
     */
    public void setStartTime(String startTime) {
        // The string is stored unparsed, so its format is whatever the caller passes.
        input.put("startTime", startTime);
    }

    /**
     * @param endTime the value of parameter
     */
    public void setEndTime(String endTime) {
        // Stored unparsed and unchecked against startTime, so an end before the start is kept as
        // given.
        input.put("endTime", endTime);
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
        // For example, new GetSegmentedWhereConditionLabelsQueryRequest() reports
        // "getSegmentedWhereConditionLabels", while passing "s1" to the constructor reports "s1".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so changes through it alter this request directly.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // The same instance every call, so additions are shared by all callers.
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments, for example {monitorUuid=m, warehouseUuid=w, fullTableId=t,
        // startTime=null, endTime=null} after a build setting just the first three.
        return Objects.toString(input);
    }

    /**
     * Builder pattern implementation for class: GetSegmentedWhereConditionLabelsQueryRequest
     */
    public static Builder builder() {
        // Each call gives a new Builder with all fields null.
        return new Builder();
    }

    /**
     * Holds values without creating a request. Each build call makes a fresh request from the
     * current field values, so one builder can yield several requests.
     */
    public static class Builder {

        /**
         * Handed to the constructor rather than written into the input map.
         */
        private String $alias;
        private String monitorUuid;
        private String warehouseUuid;
        private String fullTableId;
        private String startTime;
        /**
         * Like every builder field, this stays null unless its setter is called, and build passes
         * that null on.
         */
        private String endTime;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        /**
         * Set the value of parameter monitorUuid for query getSegmentedWhereConditionLabels
         */
        public Builder setMonitorUuid(String monitorUuid) {
            this.monitorUuid = monitorUuid;
            return this;
        }

        /**
         * Set the value of parameter warehouseUuid for query getSegmentedWhereConditionLabels
         */
        public Builder setWarehouseUuid(String warehouseUuid) {
            this.warehouseUuid = warehouseUuid;
            return this;
        }

        /**
         * Set the value of parameter fullTableId for query getSegmentedWhereConditionLabels
         */
        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        /**
         * Set the value of parameter startTime for query getSegmentedWhereConditionLabels
         */
        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * Set the value of parameter endTime for query getSegmentedWhereConditionLabels
         */
        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        /**
         * Sets keys in the order monitorUuid, warehouseUuid, fullTableId, startTime, endTime,
         * which becomes the map's iteration order. Values left unset on the builder arrive as null
         * entries.
         */
        public GetSegmentedWhereConditionLabelsQueryRequest build() {
            GetSegmentedWhereConditionLabelsQueryRequest obj = new GetSegmentedWhereConditionLabelsQueryRequest($alias);
            obj.setMonitorUuid(monitorUuid);
            obj.setWarehouseUuid(warehouseUuid);
            obj.setFullTableId(fullTableId);
            obj.setStartTime(startTime);
            obj.setEndTime(endTime);
            return obj;
        }

    }

}
