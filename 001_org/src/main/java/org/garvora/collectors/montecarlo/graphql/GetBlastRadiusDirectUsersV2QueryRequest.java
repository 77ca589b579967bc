/*
 * Describes one call of the getBlastRadiusDirectUsersV2 GraphQL query as a constant operation name
 * and type plus an ordered argument map for a GraphQL client. Values go in through the setters, or
 * through the Builder, whose build makes a request with the stored alias and then runs each
 * setter. The client reads everything back through the GraphQLOperationRequest methods. Here the
 * afterKey argument is a UserAfterKeyInput2.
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
public class GetBlastRadiusDirectUsersV2QueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getBlastRadiusDirectUsersV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Preserves the order in which keys are first put. Later puts for the same key replace the
     * value in place, and null is kept as an entry rather than dropped.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Begins empty and is never filled here; because the getter returns this exact set, callers
     * can add names to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetBlastRadiusDirectUsersV2QueryRequest() {
    }

    public GetBlastRadiusDirectUsersV2QueryRequest(String alias) {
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
        // Uses the operation name when no alias was supplied. The no-argument constructor gives
        // getBlastRadiusDirectUsersV2, while an alias of "c" gives "c".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Not a copy: changes the caller makes to this map change the request's arguments.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Only the argument map is printed.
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
         * Runs all four setters, so the map ends with incidentId, lookback, afterKey and size in
         * that order, with nulls for unset builder fields. Repeated calls create separate
         * requests.
         */
        public GetBlastRadiusDirectUsersV2QueryRequest build() {
            GetBlastRadiusDirectUsersV2QueryRequest obj = new GetBlastRadiusDirectUsersV2QueryRequest(alias);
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
