/*
 * Builds the GraphQL request for the deleteObjectProperty mutation. Each setter writes one named
 * argument into an ordered input map, and the library reads the operation type, name, alias and
 * that map through the GraphQLOperationRequest methods. The nested Builder collects the three
 * arguments and an alias, then copies them into a new request in a fixed order.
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
 * This class is used for generating query for deleteObjectProperty operation.
 * It can be filled through its setters or through the builder.
 */
public class DeleteObjectPropertyMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "deleteObjectProperty";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;
    private String alias;

    /**
     * The LinkedHashMap keeps arguments in the order they were set. A key exists only after its
     * setter runs, and calling a setter twice overwrites the earlier value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * No code in this class adds to this set, so it stays empty unless a caller changes the set
     * that the getter returns.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public DeleteObjectPropertyMutationRequest() {
    }

    public DeleteObjectPropertyMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setMconId(String mconId) {
        this.input.put("mconId", mconId);
    }

    public void setPropertyName(String propertyName) {
        this.input.put("propertyName", propertyName);
    }

    public void setPropertySourceType(String propertySourceType) {
        this.input.put("propertySourceType", propertySourceType);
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
        // Falls back to the operation name when no alias was given; for example, new
        // DeleteObjectPropertyMutationRequest() reports the alias deleteObjectProperty.
        return this.alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        return this.input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the argument map, without the alias or the operation name.
        return Objects.toString(this.input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private String mconId;
        private String propertyName;
        /**
         * The "dashboard" default exists only in the builder; a request filled through its own
         * setters has no propertySourceType until that setter is called.
         */
        private String propertySourceType = "dashboard";

        /**
         * If you want to set custom query alias
         * @param alias alias of query
         */
        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setMconId(String mconId) {
            this.mconId = mconId;
            return this;
        }

        public Builder setPropertyName(String propertyName) {
            this.propertyName = propertyName;
            return this;
        }

        public Builder setPropertySourceType(String propertySourceType) {
            this.propertySourceType = propertySourceType;
            return this;
        }

        public DeleteObjectPropertyMutationRequest build() {
            DeleteObjectPropertyMutationRequest obj = new DeleteObjectPropertyMutationRequest(this.$alias);
            // build calls all three setters, so the input always holds mconId, propertyName and
            // propertySourceType, even when a value is null.
            obj.setMconId(mconId);
            obj.setPropertyName(propertyName);
            obj.setPropertySourceType(propertySourceType);
            return obj;
        }

    }

}
