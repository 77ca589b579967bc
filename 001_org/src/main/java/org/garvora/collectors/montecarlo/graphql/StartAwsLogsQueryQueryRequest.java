/*
 * Describes a startAwsLogsQuery GraphQL query request, with its operation type, name and alias.
 * Its arguments live in an insertion-ordered map that the setters fill and getInput returns. The
 * builder gathers the five arguments and calls every setter in build, so each key is present in
 * the map even when its value is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class StartAwsLogsQueryQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "startAwsLogsQuery";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    /**
     * Insertion order is kept, so argument order follows the first put of each key; putting a key
     * again replaces its value without moving it.
     */
    private final Map<String, Object> input;
    private String alias;

    /**
     * Starts empty; no member of this class adds to it, and the getter returns this same set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public StartAwsLogsQueryQueryRequest() {
        this.input = new LinkedHashMap<>();
    }

    public StartAwsLogsQueryQueryRequest(String alias) {
        this.input = new LinkedHashMap<>();
        this.alias = alias;
    }

    public void setAgentId(String agentId) {
        // A null argument is stored as a null entry rather than removing the key.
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

    public void setQuery(String query) {
        input.put("query", query);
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
        // Falls back to the operation name, so a request built without an alias, or with a null
        // one, reports "startAwsLogsQuery".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so changes made through it alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints the argument map. A builder that set only query gives {agentId=null,
        // startTime=null, endTime=null, limit=null, query=...}.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;

        private String agentId;
        private String startTime;
        private String endTime;
        private Integer limit;
        private String query;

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

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public StartAwsLogsQueryQueryRequest build() {
            StartAwsLogsQueryQueryRequest obj = new StartAwsLogsQueryQueryRequest($alias);
            obj.setAgentId(agentId);
            obj.setStartTime(startTime);
            obj.setEndTime(endTime);
            obj.setLimit(limit);
            obj.setQuery(query);
            return obj;
        }
    }
}
