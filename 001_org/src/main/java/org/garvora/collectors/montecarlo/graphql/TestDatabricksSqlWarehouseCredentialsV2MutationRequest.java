/*
 * Collects the arguments of the testDatabricksSqlWarehouseCredentialsV2 mutation in an ordered
 * name-to-value map. The GraphQL codegen library reads that map through getInput, together with
 * the fixed mutation type, the operation name and the alias. Callers fill it directly with the
 * setters, or through the nested Builder, whose build() passes each collected value to the
 * matching setter. The returned fields are chosen separately, for example with
 * TestDatabricksSqlWarehouseCredentialsV2ResponseProjection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestDatabricksSqlWarehouseCredentialsV2MutationRequest implements GraphQLOperationRequest {

    /**
     * Insertion order is kept, so arguments appear in the order their names were first set. A
     * repeated set overwrites the value without moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Names of input entries to serialize with an object mapper. This class never adds to the set,
     * so it is empty unless a caller changes the returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * When left null, getAlias returns the operation name instead.
     */
    private String alias;

    public TestDatabricksSqlWarehouseCredentialsV2MutationRequest() {
    }

    public TestDatabricksSqlWarehouseCredentialsV2MutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * A null argument is still put into the map, so the key exists with a null value.
     */
    public void setConnectionDetails(DatabricksSqlWarehouseInput connectionDetails) {
        input.put("connectionDetails", connectionDetails);
    }

    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        input.put("connectionOptions", connectionOptions);
    }

    public void setValidationName(String validationName) {
        input.put("validationName", validationName);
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
        return alias != null ? alias : "testDatabricksSqlWarehouseCredentialsV2";
    }

    @Override
    public Map<String, Object> getInput() {
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(input);
    }

    public static final String OPERATION_NAME = "testDatabricksSqlWarehouseCredentialsV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Builder for {@link TestDatabricksSqlWarehouseCredentialsV2MutationRequest}.
     */
    public static class Builder {

        private String $alias;
        private DatabricksSqlWarehouseInput connectionDetails;
        private ConnectionTestOptions connectionOptions;
        private String validationName;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setConnectionDetails(DatabricksSqlWarehouseInput connectionDetails) {
            this.connectionDetails = connectionDetails;
            return this;
        }

        public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
            this.connectionOptions = connectionOptions;
            return this;
        }

        public Builder setValidationName(String validationName) {
            this.validationName = validationName;
            return this;
        }

        /**
         * All three setters run unconditionally, so the input always holds connectionDetails,
         * connectionOptions and validationName in that order. A value the builder never received
         * is stored as null.
         */
        public TestDatabricksSqlWarehouseCredentialsV2MutationRequest build() {
            TestDatabricksSqlWarehouseCredentialsV2MutationRequest obj = new TestDatabricksSqlWarehouseCredentialsV2MutationRequest($alias);
            obj.setConnectionDetails(connectionDetails);
            obj.setConnectionOptions(connectionOptions);
            obj.setValidationName(validationName);
            return obj;
        }

    }


    public static Builder builder() {
        return new Builder();
    }
}
