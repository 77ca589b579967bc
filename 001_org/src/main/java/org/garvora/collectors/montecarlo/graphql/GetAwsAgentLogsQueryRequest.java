/*
 * Describes one getAwsAgentLogs query call: its operation type, name, optional alias and a map
 * holding agentId, startTime, endTime, limit and pattern. Values go in through the instance
 * setters or through the Builder, whose build() copies all five into a new request. Nothing here
 * enforces a non-null agentId or checks the time strings, so a request can be built with any of
 * them null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetAwsAgentLogsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getAwsAgentLogs";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Null means no alias, and getAlias then reports getAwsAgentLogs.
     */
    private String alias;
    /**
     * Insertion-ordered argument map. Setting a key twice keeps its first position and the latest
     * value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetAwsAgentLogsQueryRequest() {
    }

    public GetAwsAgentLogsQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Puts the value even when it is null, so the key exists either way.
     */
    public void setAgentId(String agentId) {
        input.put("agentId", agentId);
    }

    /**
     * Stored as the raw string given; no parsing or format check happens here.
     */
    public void setStartTime(String startTime) {
        input.put("startTime", startTime);
    }

    public void setEndTime(String endTime) {
        input.put("endTime", endTime);
    }

    public void setLimit(Integer limit) {
        input.put("limit", limit);
    }

    public void setPattern(String pattern) {
        input.put("pattern", pattern);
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
        // Example: the no-argument constructor reports getAwsAgentLogs, and passing "logs" reports
        // logs.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy.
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
     * Collects values until build(). Each build() call makes a fresh request from the values then
     * held.
     */
    public static class Builder {

        private String $alias;

        private String agentId;
        private String startTime;
        private String endTime;
        private Integer limit;
        private String pattern;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setAgentId(String agentId) {
            this.agentId = agentId;
            return this;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setPattern(String pattern) {
            this.pattern = pattern;
            return this;
        }

        /**
         * Calls every setter, so all five keys are present in order. For example,
         * builder().setAgentId("a1").build() holds agentId=a1 and null for the other four.
         */
        public GetAwsAgentLogsQueryRequest build() {
            GetAwsAgentLogsQueryRequest obj = new GetAwsAgentLogsQueryRequest($alias);

            obj.setAgentId(agentId);
            obj.setStartTime(startTime);
            obj.setEndTime(endTime);
            obj.setLimit(limit);
            obj.setPattern(pattern);
            return obj;
        }
    }
}
