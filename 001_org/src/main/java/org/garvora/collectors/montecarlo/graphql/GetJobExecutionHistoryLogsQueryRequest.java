package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Event logs for grouped jobs.
 */
public class GetJobExecutionHistoryLogsQueryRequest implements GraphQLOperationRequest {

    /**
     * Serves as the query field name and as the default alias, so renaming it changes both.
     */
    public static final String OPERATION_NAME = "getJobExecutionHistoryLogs";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     *  Default request constructor.
     */
    public GetJobExecutionHistoryLogsQueryRequest() {
    }

    /**
     * This field can be used to divide response JSON into separate objects.
     */
    private String alias;

    /**
     * Holds input fields (arguments) of the current operation.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Specifies the keys in this Map which values should be serialized using Jackson {@link com.fasterxml.jackson.databind.ObjectMapper}
     * instead of specific type serializers.
     * First level of serialization is always done by {@link com.fasterxml.jackson.databind.ObjectMapper}.
     * For example we have a hierarchy of input objects and its leaf (in particular a scalar) is to be serialized not by
     * corresponding JSON property of parent object's json serializer, but by {@link com.fasterxml.jackson.databind.ObjectMapper}.
     * Such input property is marked as a RawValue.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Custom request constructor with alias support.
     * @param alias This field can be used to divide response JSON into separate objects.
     */
    public GetJobExecutionHistoryLogsQueryRequest(String alias) {
        // A null alias is kept as is, and getAlias then falls back to OPERATION_NAME.
        this.alias = alias;
    }

    /**
     * Setter for field {@code JobExecutionHistoryLogs}
     */
    public void setJobScheduleUuid(String jobScheduleUuid){
        // Each setter puts into the map. A second call replaces the earlier value, and a null
        // value still adds the key.
        input.put("jobScheduleUuid", jobScheduleUuid);
    }

    /**
     * Setter for field {@code JobExecutionHistoryLogs}
     */
    public void setMonitorUuid(String monitorUuid){
        input.put("monitorUuid", monitorUuid);
    }

    /**
     * Setter for field {@code JobExecutionHistoryLogs}
     */
    public void setCustomRuleUuid(String customRuleUuid){
        input.put("customRuleUuid", customRuleUuid);
    }

    /**
     * Setter for field {@code JobExecutionHistoryLogs}
     */
    public void setHistoryDays(Integer historyDays){
        input.put("historyDays", historyDays);
    }

    /**
     * Setter for field {@code JobExecutionHistoryLogs}
     */
    public void setLimit(Integer limit){
        input.put("limit", limit);
    }

    /**
     * Setter for field {@code JobExecutionHistoryLogs}
     */
    public void setIncludeSnoozed(Boolean includeSnoozed){
        input.put("includeSnoozed", includeSnoozed);
    }

    /**
     * Setter for field {@code JobExecutionHistoryLogs}
     */
    public void setIncludeDataCollectionOnly(Boolean includeDataCollectionOnly){
        input.put("includeDataCollectionOnly", includeDataCollectionOnly);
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
        // With no alias, the response data is keyed by the operation name. That is the only key
        // GetJobExecutionHistoryLogsQueryResponse reads, so a custom alias leaves its getter
        // returning null.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so callers can change the request input through it.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // Nothing in this class adds to this set, so it stays empty unless a caller edits it
        // through this reference.
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input arguments; the alias and the operation name are left out.
        return java.util.Objects.toString(input);
    }

    /**
     * @return builder-object to populate parameters and use {@link Builder#build()} method to initialize {@link GetJobExecutionHistoryLogsQueryRequest} query object
     */
    public static Builder builder() {
        // Each call returns a fresh builder. A builder can be reused, and every build makes a new
        // request from its current values.
        return new Builder();
    }

    /**
     * Query params builder.
     */
    public static class Builder {

        private String alias;
        private String jobScheduleUuid;
        private String monitorUuid;
        private String customRuleUuid;
        private Integer historyDays;
        private Integer limit;
        /**
         * Unlike the other fields, both flags start as false, so a built request carries false
         * rather than null unless set otherwise.
         */
        private Boolean includeSnoozed = false;
        private Boolean includeDataCollectionOnly = false;

        /**
         * This field can be used to divide response JSON into separate objects.
         */
        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * Param builder for field {@code JobExecutionHistoryLogs}
         */
        public Builder setJobScheduleUuid(String jobScheduleUuid){
            this.jobScheduleUuid = jobScheduleUuid;
            return this;
        }

        /**
         * Param builder for field {@code JobExecutionHistoryLogs}
         */
        public Builder setMonitorUuid(String monitorUuid){
            this.monitorUuid = monitorUuid;
            return this;
        }

        /**
         * Param builder for field {@code JobExecutionHistoryLogs}
         */
        public Builder setCustomRuleUuid(String customRuleUuid){
            this.customRuleUuid = customRuleUuid;
            return this;
        }

        /**
         * Param builder for field {@code JobExecutionHistoryLogs}
         */
        public Builder setHistoryDays(Integer historyDays){
            this.historyDays = historyDays;
            return this;
        }

        /**
         * Param builder for field {@code JobExecutionHistoryLogs}
         */
        public Builder setLimit(Integer limit){
            this.limit = limit;
            return this;
        }

        /**
         * Param builder for field {@code JobExecutionHistoryLogs}
         */
        public Builder setIncludeSnoozed(Boolean includeSnoozed){
            this.includeSnoozed = includeSnoozed;
            return this;
        }

        /**
         * Param builder for field {@code JobExecutionHistoryLogs}
         */
        public Builder setIncludeDataCollectionOnly(Boolean includeDataCollectionOnly){
            this.includeDataCollectionOnly = includeDataCollectionOnly;
            return this;
        }

        /**
         * Initialize {@link GetJobExecutionHistoryLogsQueryRequest} instance with configured parameters
         * @return initialized API query wrapper instance
         */
        public GetJobExecutionHistoryLogsQueryRequest build() {
            // Every setter is called, so the built input always holds all seven keys in this
            // order, with null for unset values.
            GetJobExecutionHistoryLogsQueryRequest obj = new GetJobExecutionHistoryLogsQueryRequest(this.alias);
            obj.setJobScheduleUuid(this.jobScheduleUuid);
            obj.setMonitorUuid(this.monitorUuid);
            obj.setCustomRuleUuid(this.customRuleUuid);
            obj.setHistoryDays(this.historyDays);
            obj.setLimit(this.limit);
            obj.setIncludeSnoozed(this.includeSnoozed);
            obj.setIncludeDataCollectionOnly(this.includeDataCollectionOnly);
            return obj;
        }

    }
}
