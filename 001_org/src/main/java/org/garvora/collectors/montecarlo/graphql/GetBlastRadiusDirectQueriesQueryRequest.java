/*
 * Carries the arguments of the getBlastRadiusDirectQueries GraphQL query (incident id, lookback,
 * afterKey and size) behind the GraphQLOperationRequest interface. The setters fill one ordered
 * input map that getInput returns as is, and getAlias names the result field. The nested Builder
 * holds the four values until build creates a request and runs each setter on it. The built map
 * therefore has all four keys even when afterKey or size were never given.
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
public class GetBlastRadiusDirectQueriesQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getBlastRadiusDirectQueries";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Insertion order is kept. Overwriting a key leaves it where it was first put.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Stays empty in this class.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetBlastRadiusDirectQueriesQueryRequest() {
    }

    public GetBlastRadiusDirectQueriesQueryRequest(String alias) {
        this.alias = alias;
    }


    public void setIncidentId(String incidentId) {
        this.input.put("incidentId", incidentId);
    }

    public void setLookback(LookbackRange lookback) {
        this.input.put("lookback", lookback);
    }

    public void setAfterKey(QueryAfterKeyInput afterKey) {
        // The QueryAfterKeyInput object goes into the map unchanged, and a null here is stored as
        // a null value.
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
        // Falls back to getBlastRadiusDirectQueries when no alias was supplied.
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Not a copy: edits made through this reference alter the request.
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

        private String incidentId;
        private LookbackRange lookback;
        private QueryAfterKeyInput afterKey;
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

        public Builder setAfterKey(QueryAfterKeyInput afterKey) {
            this.afterKey = afterKey;
            return this;
        }

        public Builder setSize(Integer size) {
            this.size = size;
            return this;
        }

        /**
         * Runs every setter, so an empty builder produces incidentId, lookback, afterKey and size,
         * in that order, all null.
         */
        public GetBlastRadiusDirectQueriesQueryRequest build() {
            GetBlastRadiusDirectQueriesQueryRequest obj = new GetBlastRadiusDirectQueriesQueryRequest(this.alias);
            obj.setIncidentId(this.incidentId);
            obj.setLookback(this.lookback);
            obj.setAfterKey(this.afterKey);
            obj.setSize(this.size);
            return obj;
        }

    }

}
