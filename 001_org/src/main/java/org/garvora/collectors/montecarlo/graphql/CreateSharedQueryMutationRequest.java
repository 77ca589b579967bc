/*
 * Describes the createSharedQuery mutation as an operation request. The MUTATION type and the
 * fixed name identify it. Each setter puts one argument into an insertion-ordered map that the
 * serializer reads through getInput. The Builder stores values until build(), which creates the
 * request with the chosen alias and runs all four setters in a fixed order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateSharedQueryMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createSharedQuery";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;
    /**
     * Null unless given to the constructor; getAlias then returns the operation name instead.
     */
    private String alias;

    /**
     * Keys keep the order of their first put, and null values are kept as entries.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Empty unless a caller adds names to the set that getUseObjectMapperForInputSerialization
     * returns.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateSharedQueryMutationRequest() {
    }

    public CreateSharedQueryMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setContent(String content) {
        this.input.put("content", content);
    }

    public void setExpirationInDays(Integer expirationInDays) {
        this.input.put("expirationInDays", expirationInDays);
    }

    /**
     * The enum constant itself is stored, and the serializer decides how it is written.
     */
    public void setType(SharedQueryTypeEnum type) {
        this.input.put("type", type);
    }

    public void setVariables(String variables) {
        this.input.put("variables", variables);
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
        // Example: when no alias is set this returns "createSharedQuery", the same key the
        // response class looks up.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands out the live argument map, not a copy.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments, not the alias or the operation name.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String content;
        private Integer expirationInDays;
        private SharedQueryTypeEnum type;
        private String variables;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setExpirationInDays(Integer expirationInDays) {
            this.expirationInDays = expirationInDays;
            return this;
        }

        public Builder setType(SharedQueryTypeEnum type) {
            this.type = type;
            return this;
        }

        public Builder setVariables(String variables) {
            this.variables = variables;
            return this;
        }

        /**
         * All four setters run, so the map always holds content, expirationInDays, type and
         * variables in that order, with null for any value never set on the Builder.
         */
        public CreateSharedQueryMutationRequest build() {
            CreateSharedQueryMutationRequest obj = new CreateSharedQueryMutationRequest($alias);
            obj.setContent(content);
            obj.setExpirationInDays(expirationInDays);
            obj.setType(type);
            obj.setVariables(variables);
            return obj;
        }
    }
}
