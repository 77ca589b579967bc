/*
 * Collects the arguments of the getAggregatedQueries query into an ordered name-to-value map,
 * which the codegen library reads through the GraphQLOperationRequest methods. Each setter stores
 * one argument under its schema name. The nested Builder keeps the values in fields, and build()
 * copies every one of them across through those setters. Because build() calls each setter, a
 * built request always holds all nine keys. Any value never given is null, except limit, which
 * becomes 0, and queryCharacters, which becomes 50.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Operation: getAggregatedQueries
 * Type: QUERY
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public class GetAggregatedQueriesQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getAggregatedQueries";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    // Insertion-ordered, so keys come out in the order their setters first ran; calling a setter
    // again replaces the value but keeps the key's position, and a setter given null still adds
    // its key.
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetAggregatedQueriesQueryRequest() {
    }

    public GetAggregatedQueriesQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setMcon(String mcon) {
        input.put("mcon", mcon);
    }

    public void setStartTime(String startTime) {
        input.put("startTime", startTime);
    }

    public void setEndTime(String endTime) {
        input.put("endTime", endTime);
    }

    public void setQueryType(QueryType queryType) {
        input.put("queryType", queryType);
    }

    public void setLimit(int limit) {
        input.put("limit", limit);
    }

    public void setEndCursor(String endCursor) {
        input.put("endCursor", endCursor);
    }

    public void setCategory(QueryCategory category) {
        input.put("category", category);
    }

    public void setUser(String user) {
        input.put("user", user);
    }

    public void setQueryCharacters(Integer queryCharacters) {
        input.put("queryCharacters", queryCharacters);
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
        // With no alias given, for example after the no-arg constructor or a builder without
        // alias(), this returns "getAggregatedQueries".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the map itself, not a copy, so a caller's changes affect this request and its
        // toString.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        // Returns the live set, so any name a caller adds stays with this request.
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, such as {mcon=..., startTime=..., limit=0, ...}; the alias
        // and operation name are not included.
        return Objects.toString(input);
    }


    /**
     * Operation request builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String alias;

        private String mcon;
        private String startTime;
        private String endTime;
        private QueryType queryType;
        /**
         * A primitive, so a limit that is never set reaches the request as 0, not null.
         */
        private int limit;
        private String endCursor;
        private QueryCategory category;
        private String user;
        /**
         * Stays 50 when setQueryCharacters is never called; passing null overrides the default and
         * puts null into the request.
         */
        private Integer queryCharacters = 50;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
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

        public Builder setQueryType(QueryType queryType) {
            this.queryType = queryType;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder setEndCursor(String endCursor) {
            this.endCursor = endCursor;
            return this;
        }

        public Builder setCategory(QueryCategory category) {
            this.category = category;
            return this;
        }

        public Builder setUser(String user) {
            this.user = user;
            return this;
        }

        public Builder setQueryCharacters(Integer queryCharacters) {
            this.queryCharacters = queryCharacters;
            return this;
        }

        public GetAggregatedQueriesQueryRequest build() {
            GetAggregatedQueriesQueryRequest obj = new GetAggregatedQueriesQueryRequest(alias);
            obj.setMcon(mcon);
            obj.setStartTime(startTime);
            obj.setEndTime(endTime);
            obj.setQueryType(queryType);
            obj.setLimit(limit);
            obj.setEndCursor(endCursor);
            obj.setCategory(category);
            obj.setUser(user);
            obj.setQueryCharacters(queryCharacters);
            return obj;
        }
    }
}
