/*
 * Collects the agent id, limit and logs filter for the GCP agent logs query in an ordered variable
 * map, which the GraphQL client reads along with the operation type, name and alias. The nested
 * Builder holds the three values and copies them all in build(), so built requests always carry
 * three keys.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unused")
public class GetGcpAgentLogsQueryRequest implements GraphQLOperationRequest {

    /**
     * Used as the alias whenever none was given.
     */
    public final static String OPERATION_NAME = "getGcpAgentLogs";

    public final static GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Keeps keys in first-put order and stores null values, so an unset Builder field still yields
     * a key.
     */
    private final Map<String, @org.checkerframework.checker.nullness.qual.Nullable Object> input = new LinkedHashMap<>();

    /**
     * Left empty by this class; only a caller changing the returned set can add entries.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetGcpAgentLogsQueryRequest() {
    }

    public GetGcpAgentLogsQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setAgentId(String agentId) {
        input.put("agentId", agentId);
    }

    /**
     * Integer is boxed, so a null limit is stored as a key with a null value.
     */
    public void setLimit(Integer limit) {
        input.put("limit", limit);
    }

    public void setLogsFilter(String logsFilter) {
        input.put("logsFilter", logsFilter);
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
        // Example: builder().build() gives getGcpAgentLogs, while builder().alias("logs").build()
        // gives logs.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, @org.checkerframework.checker.nullness.qual.Nullable Object> getInput() {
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

        private String $alias;
        private String agentId;
        private Integer limit;
        private String logsFilter;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setAgentId(String agentId) {
            this.agentId = agentId;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setLogsFilter(String logsFilter) {
            this.logsFilter = logsFilter;
            return this;
        }

        /**
         * Each call returns a new request with keys agentId, limit and logsFilter in that order,
         * so setLimit(50) alone leaves agentId and logsFilter null.
         */
        public GetGcpAgentLogsQueryRequest build() {
            GetGcpAgentLogsQueryRequest obj = new GetGcpAgentLogsQueryRequest($alias);
            obj.setAgentId(agentId);
            obj.setLimit(limit);
            obj.setLogsFilter(logsFilter);
            return obj;
        }
    }
}
