/*
 * Builds a getTablesForSql GraphQL query request whose arguments are a warehouse UUID, a custom
 * SQL text, a custom sampling SQL text and a variables string. The setters write each value as-is
 * into one ordered map, which the GraphQL client reads through getInput together with the
 * operation type, name and alias. The Builder gathers the four values first and writes them all
 * into a new request on build, so a built request always carries every key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetTablesForSqlQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "getTablesForSql";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * Keeps argument keys in first-insertion order; a repeated setter call replaces the value
     * without reordering keys.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public GetTablesForSqlQueryRequest() {
    }

    public GetTablesForSqlQueryRequest(String alias) {
        this.alias = alias;
    }


    @SuppressWarnings("unused")
    public void setWarehouseUuid(String warehouseUuid) {
        // The string is stored unchanged; no format check is made here.
        input.put("warehouseUuid", warehouseUuid);
    }
    @SuppressWarnings("unused")
    public void setCustomSql(String customSql) {
        input.put("customSql", customSql);
    }
    @SuppressWarnings("unused")
    public void setCustomSamplingSql(String customSamplingSql) {
        input.put("customSamplingSql", customSamplingSql);
    }
    @SuppressWarnings("unused")
    public void setVariables(String variables) {
        input.put("variables", variables);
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
        // Returns "getTablesForSql" whenever no alias was passed to the constructor.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so callers that modify it change this request's arguments.
        return this.input;
    }

    @SuppressWarnings({"ConstantConditions", "StringBufferReplaceableByString"})
    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, SQL text included, and not the alias.
        return Objects.toString(input);
    }



    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String warehouseUuid;
        private String customSql;
        private String customSamplingSql;
        private String variables;

        public Builder() {
        }

        @SuppressWarnings("unused")
        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setWarehouseUuid(String warehouseUuid) {
            this.warehouseUuid = warehouseUuid;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setCustomSql(String customSql) {
            this.customSql = customSql;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setCustomSamplingSql(String customSamplingSql) {
            this.customSamplingSql = customSamplingSql;
            return this;
        }
        @SuppressWarnings("unused")
        public Builder setVariables(String variables) {
            this.variables = variables;
            return this;
        }


        public GetTablesForSqlQueryRequest build() {
            // Each call to build makes a separate request from the builder's current values.
            GetTablesForSqlQueryRequest obj = new GetTablesForSqlQueryRequest($alias);


            // All four setters run in this order even for unset fields; setCustomSql("q") alone
            // yields {warehouseUuid=null, customSql=q, customSamplingSql=null, variables=null}.
            obj.setWarehouseUuid(warehouseUuid);
            obj.setCustomSql(customSql);
            obj.setCustomSamplingSql(customSamplingSql);
            obj.setVariables(variables);


            return obj;
        }
    }

}
