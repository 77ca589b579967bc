/*
 * Holds the five arguments of the getAzureAgentLogs GraphQL query and presents them through
 * GraphQLOperationRequest so a client can issue the query. The setters write straight into one
 * ordered input map, which getInput hands out unchanged. getAlias supplies the result field name,
 * and the operation type is fixed as a query. The nested Builder gathers values in private fields
 * and, in build, passes each one through the matching setter of a new request, so every argument
 * key exists there even when its value is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("all")
public class GetAzureAgentLogsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getAzureAgentLogs";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * A LinkedHashMap keeps arguments in first-insertion order. A second call to a setter
     * overwrites the value without moving the key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Empty from construction; no code in this class puts names into it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetAzureAgentLogsQueryRequest() {
    }

    public GetAzureAgentLogsQueryRequest(String alias) {
        this.alias = alias;
    }


    /**
     * Null is stored as an explicit null value under the key rather than leaving the key out.
     */
    public void setAgentId(String agentId) {
        this.input.put("agentId", agentId);
    }

    public void setStartTime(String startTime) {
        this.input.put("startTime", startTime);
    }

    public void setEndTime(String endTime) {
        this.input.put("endTime", endTime);
    }

    public void setLimit(Integer limit) {
        this.input.put("limit", limit);
    }

    public void setQuery(String query) {
        this.input.put("query", query);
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
        // A null alias means the operation name is used. For example, new
        // GetAzureAgentLogsQueryRequest("logs") answers "logs", while the no-argument form answers
        // getAzureAgentLogs.
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // This is the field itself, not a copy, so callers that mutate it change the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(this.input);
    }


    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String alias;

        private String agentId;
        private String startTime;
        private String endTime;
        private Integer limit;
        private String query;

        public Builder alias(String alias) {
            this.alias = alias;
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

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        /**
         * Every setter is called regardless of what was set. An empty builder therefore yields
         * five keys mapped to null, ordered agentId, startTime, endTime, limit, query.
         */
        public GetAzureAgentLogsQueryRequest build() {
            GetAzureAgentLogsQueryRequest obj = new GetAzureAgentLogsQueryRequest(this.alias);
            obj.setAgentId(this.agentId);
            obj.setStartTime(this.startTime);
            obj.setEndTime(this.endTime);
            obj.setLimit(this.limit);
            obj.setQuery(this.query);
            return obj;
        }

    }

}
