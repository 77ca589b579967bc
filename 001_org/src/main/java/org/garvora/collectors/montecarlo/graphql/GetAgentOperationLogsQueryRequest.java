package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Request for the getAgentOperationLogs query. The inputs are kept in insertion order, so
 * variables serialize in setter order.
 */
public class GetAgentOperationLogsQueryRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "getAgentOperationLogs";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Each setter always puts its key, even with a null value, so a built request carries every
     * argument, including nulls.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Always empty here. No input is marked for object-mapper serialization.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    public GetAgentOperationLogsQueryRequest() {
    }

    public GetAgentOperationLogsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setAgentId(String agentId) {
        input.put("agentId", agentId);
    }

    public void setStartTime(String startTime) {
        input.put("startTime", startTime);
    }

    public void setEndTime(String endTime) {
        input.put("endTime", endTime);
    }

    public void setLimit(Integer limit) {
        input.put("limit", limit);
    }

    public void setConnectionType(String connectionType) {
        input.put("connectionType", connectionType);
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
        // Falls back to the operation name when no alias is given, so the result is read under the
        // key getAgentOperationLogs.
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
        // Prints only the input map, not the alias or the operation.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The $ prefix keeps this apart from the other builder fields. It is passed as the alias
         * constructor argument.
         */
        private String $alias;
        private String agentId;
        private String startTime;
        private String endTime;
        /**
         * Stays null unless set, so build() sends limit as null.
         */
        private Integer limit;
        private String connectionType;

        /**
         * set field alias
         *
         * @param alias alias
         * @return this Builder
         */
        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        /**
         * Agent ID to retrieve logs for
         *
         * @param agentId Field value
         * @return this Builder with changes applied
         */
        public Builder setAgentId(String agentId) {
            this.agentId = agentId;
            return this;
        }

        /**
         * Start time for log retrieval
         *
         * @param startTime Field value
         * @return this Builder with changes applied
         */
        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * End time for log retrieval
         *
         * @param endTime Field value
         * @return this Builder with changes applied
         */
        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        /**
         * Maximum number of log entries to retrieve
         *
         * @param limit Field value
         * @return this Builder with changes applied
         */
        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Connection type to filter logs
         *
         * @param connectionType Field value
         * @return this Builder with changes applied
         */
        public Builder setConnectionType(String connectionType) {
            this.connectionType = connectionType;
            return this;
        }

        /**
         * Build an instance of GetAgentOperationLogsQueryRequest by the builder params
         *
         * @return Operation request class
         */
        public GetAgentOperationLogsQueryRequest build() {
            // build() calls every setter, so unset fields go into the input map as explicit null
            // entries.
            GetAgentOperationLogsQueryRequest obj = new GetAgentOperationLogsQueryRequest($alias);
            obj.setAgentId(agentId);
            obj.setStartTime(startTime);
            obj.setEndTime(endTime);
            obj.setLimit(limit);
            obj.setConnectionType(connectionType);
            return obj;
        }
    }
}
