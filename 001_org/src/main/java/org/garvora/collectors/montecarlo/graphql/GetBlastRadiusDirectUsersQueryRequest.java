/*
 * Describes one call of the getBlastRadiusDirectUsers GraphQL query as a fixed operation name and
 * type plus an ordered argument map. A GraphQL client reads that map back through
 * GraphQLOperationRequest. Callers fill the map with the setters or with the Builder. The Builder
 * keeps values in fields until build creates the request and copies every one across. The afterKey
 * argument here is a UserAfterKeyInput.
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
public class GetBlastRadiusDirectUsersQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getBlastRadiusDirectUsers";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;

    /**
     * Keeps arguments in first-insertion order. Setting a key again overwrites it without moving
     * it, and null values become real entries.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Empty at construction and never filled by this class; the same set is handed out by its
     * getter, so callers may add names to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetBlastRadiusDirectUsersQueryRequest() {
    }

    public GetBlastRadiusDirectUsersQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setIncidentId(String incidentId) {
        this.input.put("incidentId", incidentId);
    }

    public void setLookback(LookbackRange lookback) {
        this.input.put("lookback", lookback);
    }

    public void setAfterKey(UserAfterKeyInput afterKey) {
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
        // Returns the alias only when one was given, otherwise the operation name. The no-argument
        // constructor therefore yields getBlastRadiusDirectUsers, and an alias of "b" yields "b".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands out the live map, so edits made by the caller change this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows the argument map alone.
        return Objects.toString(input);
    }

    public static class Builder {
        private String alias;
        private String incidentId;
        private LookbackRange lookback;
        private UserAfterKeyInput afterKey;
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

        public Builder setAfterKey(UserAfterKeyInput afterKey) {
            this.afterKey = afterKey;
            return this;
        }

        public Builder setSize(Integer size) {
            this.size = size;
            return this;
        }

        /**
         * Invokes every setter, so incidentId, lookback, afterKey and size are all present, in
         * that order, even when left null on the builder. The builder can be reused, and each
         * build returns a fresh request.
         */
        public GetBlastRadiusDirectUsersQueryRequest build() {
            GetBlastRadiusDirectUsersQueryRequest obj = new GetBlastRadiusDirectUsersQueryRequest(alias);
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
