/*
 * Assembles the arguments of the getQueryById GraphQL query, queryId, timestamp and queryFormat,
 * all passed as strings. They go into an insertion-ordered map that getInput returns to the client
 * library for serialization. The nested Builder stores the same three values and copies every one
 * of them, nulls included, into a new request in build. getAlias falls back to the operation name
 * when no alias is given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetQueryByIdQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getQueryById";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Argument name to value, kept in first-insertion order; setting a key again replaces the
     * value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetQueryByIdQueryRequest() {
    }

    public GetQueryByIdQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setQueryId(String queryId) {
        // Stores null too, so the queryId key exists even when the value is null.
        input.put("queryId", queryId);
    }

    public void setTimestamp(String timestamp) {
        input.put("timestamp", timestamp);
    }

    public void setQueryFormat(String queryFormat) {
        input.put("queryFormat", queryFormat);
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
        // E.g. a request built without an alias reports getQueryById; one built with alias "q1"
        // reports q1.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the backing map itself, so later puts by a caller change this request's
        // arguments.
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
        private String $alias;
        private String queryId;
        private String timestamp;
        private String queryFormat;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setQueryId(String queryId) {
            this.queryId = queryId;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setQueryFormat(String queryFormat) {
            this.queryFormat = queryFormat;
            return this;
        }

        public GetQueryByIdQueryRequest build() {
            GetQueryByIdQueryRequest obj = new GetQueryByIdQueryRequest(this.$alias);
            // Every field is copied, so the built map holds queryId, timestamp and queryFormat in
            // that order, each possibly null.
            obj.setQueryId(this.queryId);
            obj.setTimestamp(this.timestamp);
            obj.setQueryFormat(this.queryFormat);

            return obj;
        }
    }

}
