/*
 * Builds the request for the fixSqlQuery GraphQL query by collecting four string arguments into an
 * ordered input map, which a GraphQL serializer reads through the GraphQLOperationRequest getters.
 * Values are set either directly on the request or through the nested Builder, whose build()
 * copies them across in one fixed order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FixSqlQueryQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "fixSqlQuery";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Keeps keys in first-insertion order, so serialized arguments follow the order the setters
     * were first called; calling a setter again replaces the value but keeps the key's original
     * position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public FixSqlQueryQueryRequest() {
    }

    public FixSqlQueryQueryRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Stores the value even when it is null, so the key is then present in the input with a null
     * value rather than absent.
     */
    public void setSqlQuery(String sqlQuery) {
        input.put("sqlQuery", sqlQuery);
    }

    public void setErrorMessage(String errorMessage) {
        input.put("errorMessage", errorMessage);
    }

    public void setWarehouseUuid(String warehouseUuid) {
        input.put("warehouseUuid", warehouseUuid);
    }

    public void setRequestUuid(String requestUuid) {
        input.put("requestUuid", requestUuid);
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
        // When no alias was given, for example through the no-argument constructor, the operation
        // name fixSqlQuery serves as the alias.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so any change a caller makes to it alters this
        // request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the input map, not the alias or the operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String sqlQuery;
        private String errorMessage;
        private String warehouseUuid;
        private String requestUuid;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setSqlQuery(String sqlQuery) {
            this.sqlQuery = sqlQuery;
            return this;
        }

        public Builder setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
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

        public FixSqlQueryQueryRequest build() {
            // Calls all four setters even for unset values, so a built request always holds
            // sqlQuery, errorMessage, warehouseUuid and requestUuid in that order, with null for
            // any value that was not set.
            FixSqlQueryQueryRequest obj = new FixSqlQueryQueryRequest($alias);
            obj.setSqlQuery(sqlQuery);
            obj.setErrorMessage(errorMessage);
            obj.setWarehouseUuid(warehouseUuid);
            obj.setRequestUuid(requestUuid);
            return obj;
        }
    }
}
