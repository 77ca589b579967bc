/*
 * Describes the createSqlQuery operation as a QUERY request rather than a mutation. It carries a
 * list of message inputs, a warehouse id and a request id in an insertion-ordered argument map.
 * The Builder gathers values and build() runs every setter, so the three keys are always present
 * even when their values are null. getAlias falls back to the operation name when no alias was
 * given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateSqlQueryQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createSqlQuery";
    /**
     * QUERY rather than MUTATION, so the request is serialized under the query operation keyword.
     */
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;
    /**
     * Null by default; getAlias then reports the operation name.
     */
    private String alias;

    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Never filled in this class; callers can add names through the returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateSqlQueryQueryRequest() {
    }

    public CreateSqlQueryQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setMessages(List<AIMessageInput> messages) {
        // The list reference is stored as given, so later changes to that list show up in the
        // request.
        this.input.put("messages", messages);
    }

    public void setWarehouseUuid(String warehouseUuid) {
        this.input.put("warehouseUuid", warehouseUuid);
    }

    public void setRequestUuid(String requestUuid) {
        this.input.put("requestUuid", requestUuid);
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
        // Example: a request built with alias "q1" reports "q1", and without an alias it reports
        // "createSqlQuery".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // The returned map is the request's own, so edits to it alter what gets sent.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints the argument map only.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private List<AIMessageInput> messages;
        private String warehouseUuid;
        private String requestUuid;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setMessages(List<AIMessageInput> messages) {
            this.messages = messages;
            return this;
        }

        public Builder setWarehouseUuid(String warehouseUuid) {
            this.warehouseUuid = warehouseUuid;
            return this;
        }

        public Builder setRequestUuid(String requestUuid) {
            this.requestUuid = requestUuid;
            return this;
        }

        /**
         * Sets messages, warehouseUuid and requestUuid in that order, so that is the order the
         * keys appear in the map.
         */
        public CreateSqlQueryQueryRequest build() {
            CreateSqlQueryQueryRequest obj = new CreateSqlQueryQueryRequest($alias);
            obj.setMessages(messages);
            obj.setWarehouseUuid(warehouseUuid);
            obj.setRequestUuid(requestUuid);
            return obj;
        }
    }
}
