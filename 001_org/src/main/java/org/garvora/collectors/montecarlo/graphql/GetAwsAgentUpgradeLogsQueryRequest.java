/*
 * Holds the arguments for the getAwsAgentUpgradeLogs GraphQL query and exposes them through the
 * GraphQLOperationRequest interface so a client can send it as a query. Each setter writes
 * directly into one ordered input map, which getInput returns. getAlias names the result field.
 * The nested Builder keeps values in its own fields until build copies all of them into a new
 * request, so a built request's map holds agentId, limit and startTime, possibly as nulls.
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
public class GetAwsAgentUpgradeLogsQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getAwsAgentUpgradeLogs";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Insertion-ordered, so arguments come out in the order they were first set. Setting a key
     * again replaces its value but keeps its first position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetAwsAgentUpgradeLogsQueryRequest() {
    }

    public GetAwsAgentUpgradeLogsQueryRequest(String alias) {
        this.alias = alias;
    }


    /**
     * A null argument is still stored as a key mapped to null; the key is not removed.
     */
    public void setAgentId(String agentId) {
        this.input.put("agentId", agentId);
    }

    public void setLimit(Integer limit) {
        this.input.put("limit", limit);
    }

    public void setStartTime(String startTime) {
        this.input.put("startTime", startTime);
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
        // Falls back to the operation name when no alias was given. For example, the no-argument
        // constructor yields the alias getAwsAgentUpgradeLogs.
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map itself, so changes a caller makes show up in this request.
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
        private Integer limit;
        private String startTime;

        public Builder alias(String alias) {
            this.alias = alias;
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

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * Calls every setter, including for fields never set. So builder().build() gives three
         * keys, all mapped to null, in the order agentId, limit, startTime.
         */
        public GetAwsAgentUpgradeLogsQueryRequest build() {
            GetAwsAgentUpgradeLogsQueryRequest obj = new GetAwsAgentUpgradeLogsQueryRequest(this.alias);
            obj.setAgentId(this.agentId);
            obj.setLimit(this.limit);
            obj.setStartTime(this.startTime);
            return obj;
        }

    }

}
