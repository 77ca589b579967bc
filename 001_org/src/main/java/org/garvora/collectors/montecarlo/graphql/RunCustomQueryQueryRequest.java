/*
 * Describes a runCustomQuery query request: a fixed operation name and type, an optional alias,
 * and an ordered map from argument names to values. Setters put entries into that map, and the
 * Builder's build() passes each collected value through them. The map therefore always ends with
 * four keys, dwId, query, variables and queryResultType in that order, including any that are
 * null. Unlike the other arguments, queryResultType is stored as a QueryResultType object rather
 * than a String.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class RunCustomQueryQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "runCustomQuery";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Insertion order is kept, and a repeated put keeps the key's original position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Never filled in this class; the getter returns this same set for callers to extend.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public RunCustomQueryQueryRequest() {
        super();
    }

    public RunCustomQueryQueryRequest(String alias) {
        super();
        this.alias = alias;
    }

    public void setDwId(String dwId) {
        this.input.put("dwId", dwId);
    }

    public void setQuery(String query) {
        this.input.put("query", query);
    }

    public void setVariables(String variables) {
        this.input.put("variables", variables);
    }

    public void setQueryResultType(QueryResultType queryResultType) {
        // The map stores the QueryResultType value itself, not its name.
        this.input.put("queryResultType", queryResultType);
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
        // Falls back to "runCustomQuery" when no alias was set.
        return (alias != null) ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so the caller's changes go into the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints the map in java.util form, not as GraphQL syntax.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String alias;
        private String dwId;
        private String query;
        private String variables;
        private QueryResultType queryResultType;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setVariables(String variables) {
            this.variables = variables;
            return this;
        }

        public Builder setQueryResultType(QueryResultType queryResultType) {
            this.queryResultType = queryResultType;
            return this;
        }

        public RunCustomQueryQueryRequest build() {
            // A null alias makes getAlias report the operation name.
            RunCustomQueryQueryRequest obj = new RunCustomQueryQueryRequest(this.alias);
            obj.setDwId(this.dwId);
            obj.setQuery(this.query);
            obj.setVariables(this.variables);
            // Every setter runs, so null values still appear as map keys.
            obj.setQueryResultType(this.queryResultType);
            return obj;
        }
    }
}
