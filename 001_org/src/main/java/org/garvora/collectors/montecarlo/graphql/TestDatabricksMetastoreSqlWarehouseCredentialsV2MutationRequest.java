/*
 * Describes one call of the testDatabricksMetastoreSqlWarehouseCredentialsV2 mutation for the
 * GraphQL client library: operation type, name, alias and named arguments. Each setter stores its
 * argument under a fixed name in an insertion-ordered map, which getInput hands out directly. The
 * nested Builder collects the same three values plus an alias, and build() pushes each value
 * through the setters. The mutation's result is read through the matching response class and
 * shaped by the response projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestDatabricksMetastoreSqlWarehouseCredentialsV2MutationRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "testDatabricksMetastoreSqlWarehouseCredentialsV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Keeps argument names in the order the setters were first called; setting the same argument
     * again replaces its value but keeps its original position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty, and the same mutable set is returned to callers, so anything they add stays on
     * this request.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestDatabricksMetastoreSqlWarehouseCredentialsV2MutationRequest() {
    }

    public TestDatabricksMetastoreSqlWarehouseCredentialsV2MutationRequest(String alias) {
        this.alias = alias;
    }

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
        // Without an alias, for example from the no-argument constructor or a builder whose
        // alias() was never called, the operation name
        // "testDatabricksMetastoreSqlWarehouseCredentialsV2" is used instead.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so changes made by the caller show up in this
        // request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Only the argument map is printed, for example "{connectionDetails=...,
        // connectionOptions=null, validationName=v}"; alias and operation name are left out.
        return Objects.toString(input);
    }

    public static Builder builder(){
        return new Builder();
    }


    public static class Builder {

        private String $alias;

        private DatabricksSqlWarehouseInput connectionDetails;
        private ConnectionTestOptions connectionOptions;
        private String validationName;

        public Builder alias(String $alias) {
            this.$alias = $alias;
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
         * Every field is set even when it is null, so a built request always holds all three keys,
         * in the order connectionDetails, connectionOptions, validationName, with null values
         * included.
         */
        public TestDatabricksMetastoreSqlWarehouseCredentialsV2MutationRequest build() {
            TestDatabricksMetastoreSqlWarehouseCredentialsV2MutationRequest obj =
                    new TestDatabricksMetastoreSqlWarehouseCredentialsV2MutationRequest($alias);
            obj.setConnectionDetails(connectionDetails);
            obj.setConnectionOptions(connectionOptions);
            obj.setValidationName(validationName);
            return obj;
        }
    }
}
