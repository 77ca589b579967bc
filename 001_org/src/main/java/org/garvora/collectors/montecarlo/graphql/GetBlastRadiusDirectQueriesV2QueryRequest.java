/*
 * Describes one call of the getBlastRadiusDirectQueriesV2 GraphQL query as a fixed operation name
 * and type plus an ordered argument map that a GraphQL client can serialize. Arguments reach the
 * map either through the setters directly or through the nested Builder. The Builder holds values
 * in its own fields and copies all of them into a new request in build. The client then reads the
 * alias, name, type and input back through the GraphQLOperationRequest methods.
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
public class GetBlastRadiusDirectQueriesV2QueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getBlastRadiusDirectQueriesV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Insertion-ordered, so arguments come out in the order their setters were first called. A
     * repeated setter call replaces the value in place, and a null argument is stored as a real
     * entry.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty and nothing in this class adds to it; the getter returns this same set, so a
     * caller can add argument names through it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetBlastRadiusDirectQueriesV2QueryRequest() {
    }

    public GetBlastRadiusDirectQueriesV2QueryRequest(String alias) {
        this.alias = alias;
    }

    public void setIncidentId(String incidentId) {
        this.input.put("incidentId", incidentId);
    }

    public void setLookback(LookbackRange lookback) {
        this.input.put("lookback", lookback);
    }

    public void setAfterKey(UserAfterKeyInput2 afterKey) {
        this.input.put("afterKey", afterKey);
    }

    public void setSize(Integer size) {
        this.input.put("size", size);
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
        // Falls back to the operation name. A request built with the no-argument constructor gives
        // getBlastRadiusDirectQueriesV2, while new GetBlastRadiusDirectQueriesV2QueryRequest("a")
        // gives "a".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so a caller's changes alter this request's
        // arguments.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the arguments, not the alias or operation name.
        return Objects.toString(input);
    }

    public static class Builder {
        private String alias;
        private String incidentId;
        private LookbackRange lookback;
        private UserAfterKeyInput2 afterKey;
        private Integer size;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setIncidentId(String incidentId) {
            this.incidentId = incidentId;
            return this;
        }

        public Builder setLookback(LookbackRange lookback) {
            this.lookback = lookback;
            return this;
        }

        public Builder setAfterKey(UserAfterKeyInput2 afterKey) {
            this.afterKey = afterKey;
            return this;
        }

        public Builder setSize(Integer size) {
            this.size = size;
            return this;
        }

        /**
         * Calls all four setters, so the map always holds incidentId, lookback, afterKey and size
         * in that order, with null for anything never set on the builder. Each call yields a
         * separate request.
         */
        public GetBlastRadiusDirectQueriesV2QueryRequest build() {
            GetBlastRadiusDirectQueriesV2QueryRequest obj = new GetBlastRadiusDirectQueriesV2QueryRequest(alias);
            obj.setIncidentId(incidentId);
            obj.setLookback(lookback);
            obj.setAfterKey(afterKey);
            obj.setSize(size);
            return obj;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

}
