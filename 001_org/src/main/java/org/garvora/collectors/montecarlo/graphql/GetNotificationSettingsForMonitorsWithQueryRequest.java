/*
 * Carries the arguments of the GraphQL query getNotificationSettingsForMonitorsWith for a client
 * built on the graphql-codegen GraphQLOperationRequest interface. Callers either call the setters
 * directly or fill a Builder and call build(), which copies monitorType, labelNames and mcon into
 * the input map in that fixed order. The request then reports its operation type, name, alias and
 * argument map through the interface getters. It holds arguments only, not a selection of result
 * fields.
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
 * GetNotificationSettingsForMonitorsWith query request implementation
 */
public class GetNotificationSettingsForMonitorsWithQueryRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "getNotificationSettingsForMonitorsWith";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Maps argument name to value in insertion order, so arguments come out in the order their
     * setters were first called. Setting a key again replaces its value without moving it, and a
     * null value still leaves the key present.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetNotificationSettingsForMonitorsWithQueryRequest() {
    }

    public GetNotificationSettingsForMonitorsWithQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Sets inputRef field value: monitorType.
     */
    public void setMonitorType(String monitorType) {
        this.input.put("monitorType", monitorType);
    }

    /**
     * Sets inputRef field value: labelNames.
     */
    public void setLabelNames(List<String> labelNames) {
        this.input.put("labelNames", labelNames);
    }

    /**
     * Sets inputRef field value: mcon.
     */
    public void setMcon(String mcon) {
        this.input.put("mcon", mcon);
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
        // Falls back to the operation name when no alias was given, so both the no-arg constructor
        // and new request with null report getNotificationSettingsForMonitorsWith.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the field itself, not a copy, so edits made through it and later setter calls
        // both change this same request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, for example {monitorType=x, labelNames=null, mcon=null};
        // the alias and operation name are left out.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * GetNotificationSettingsForMonitorsWith request builder
     */
    public static class Builder {
        private String $alias;

        private String monitorType;

        private List<String> labelNames;

        private String mcon;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setMonitorType(String monitorType) {
            this.monitorType = monitorType;
            return this;
        }

        public Builder setLabelNames(List<String> labelNames) {
            this.labelNames = labelNames;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        /**
         * Puts every argument even if it was never set on the builder, so the built input always
         * holds all three keys, with null for unset ones. For example,
         * builder().setMonitorType("x").build() yields {monitorType=x, labelNames=null,
         * mcon=null}. The no-arg constructor path holds only the keys whose setters were called.
         */
        public GetNotificationSettingsForMonitorsWithQueryRequest build() {
            GetNotificationSettingsForMonitorsWithQueryRequest obj = new GetNotificationSettingsForMonitorsWithQueryRequest($alias);
            obj.setMonitorType(monitorType);
            obj.setLabelNames(labelNames);
            obj.setMcon(mcon);
            return obj;
        }

    }
}
