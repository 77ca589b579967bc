/*
 * Carries the arguments of the GraphQL query getNotificationSettingsForRulesWith for a
 * graphql-codegen client. The arguments are ruleType, warehouseUuid, fullTableIds and labelNames.
 * They reach the input map either through the setters or through Builder.build(), which applies
 * them in that order. The GraphQLOperationRequest getters expose the operation type, name, alias
 * and map to whatever serializes the request. It holds no selection of result fields.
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
 * GetNotificationSettingsForRulesWith query request implementation
 */
public class GetNotificationSettingsForRulesWithQueryRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "getNotificationSettingsForRulesWith";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Maps argument name to value in insertion order. Keys keep the position of their first put
     * even when set again, and a null value still leaves its key in the map.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetNotificationSettingsForRulesWithQueryRequest() {
    }

    public GetNotificationSettingsForRulesWithQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Sets inputRef field value: ruleType.
     */
    public void setRuleType(String ruleType) {
        this.input.put("ruleType", ruleType);
    }

    /**
     * Sets inputRef field value: warehouseUuid.
     */
    public void setWarehouseUuid(String warehouseUuid) {
        this.input.put("warehouseUuid", warehouseUuid);
    }

    /**
     * Sets inputRef field value: fullTableIds.
     */
    public void setFullTableIds(List<String> fullTableIds) {
        this.input.put("fullTableIds", fullTableIds);
    }

    /**
     * Sets inputRef field value: labelNames.
     */
    public void setLabelNames(List<String> labelNames) {
        this.input.put("labelNames", labelNames);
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
        // A null alias makes the request report getNotificationSettingsForRulesWith as its alias.
        // Any non-null alias, even an empty one, is returned unchanged.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands out the live map, not a copy, so changes made through it or through later setter
        // calls land in this same request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments, for example {ruleType=r, warehouseUuid=w, fullTableIds=null,
        // labelNames=null}.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * GetNotificationSettingsForRulesWith request builder
     */
    public static class Builder {
        private String $alias;

        private String ruleType;

        private String warehouseUuid;

        private List<String> fullTableIds;

        private List<String> labelNames;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setRuleType(String ruleType) {
            this.ruleType = ruleType;
            return this;
        }

        public Builder setWarehouseUuid(String warehouseUuid) {
            this.warehouseUuid = warehouseUuid;
            return this;
        }

        public Builder setFullTableIds(List<String> fullTableIds) {
            this.fullTableIds = fullTableIds;
            return this;
        }

        public Builder setLabelNames(List<String> labelNames) {
            this.labelNames = labelNames;
            return this;
        }

        /**
         * Calls all four setters, so the input always holds all four keys, with null for any value
         * not set on the builder. For example,
         * builder().setRuleType("r").setWarehouseUuid("w").build() gives {ruleType=r,
         * warehouseUuid=w, fullTableIds=null, labelNames=null}. A request made with a constructor
         * and setters holds only the keys whose setters were called.
         */
        public GetNotificationSettingsForRulesWithQueryRequest build() {
            GetNotificationSettingsForRulesWithQueryRequest obj = new GetNotificationSettingsForRulesWithQueryRequest($alias);
            obj.setRuleType(ruleType);
            obj.setWarehouseUuid(warehouseUuid);
            obj.setFullTableIds(fullTableIds);
            obj.setLabelNames(labelNames);
            return obj;
        }

    }
}
