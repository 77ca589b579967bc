/*
 * Builds the arguments of the testDatabricksSparkCredentialsV2 mutation as a name-to-value map,
 * which the codegen library reads through the GraphQLOperationRequest methods getInput,
 * getOperationType, getOperationName and getAlias. Values go in either through the setters on the
 * request or through the nested Builder, whose build() copies them in. The request carries only
 * arguments; the fields to return are chosen separately, for example with
 * TestDatabricksSparkCredentialsV2ResponseProjection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestDatabricksSparkCredentialsV2MutationRequest implements GraphQLOperationRequest {

    /**
     * LinkedHashMap keeps arguments in the order each name was first set. Setting the same name
     * again replaces its value but keeps its first position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Names of input entries the library should serialize with an object mapper. Nothing in this
     * class adds to it, so it stays empty unless a caller fills the set returned by
     * getUseObjectMapperForInputSerialization.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Null unless given to the constructor or the builder; getAlias then falls back to the
     * operation name.
     */
    private String alias;

    public TestDatabricksSparkCredentialsV2MutationRequest() {
    }

    public TestDatabricksSparkCredentialsV2MutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Stores the value even when it is null, so the key is then present in the input map with a
     * null value.
     */
    public void setConnectionDetails(SparkDatabricksInput connectionDetails) {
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
        return alias != null ? alias : "testDatabricksSparkCredentialsV2";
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

    public static final String OPERATION_NAME = "testDatabricksSparkCredentialsV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Builder for {@link TestDatabricksSparkCredentialsV2MutationRequest}.
     */
    public static class Builder {

        private String $alias;
        private SparkDatabricksInput connectionDetails;
        private ConnectionTestOptions connectionOptions;
        private String validationName;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setConnectionDetails(SparkDatabricksInput connectionDetails) {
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
         * Always calls all three setters, so the built request's input holds connectionDetails,
         * connectionOptions and validationName in that order. Any value not set on the builder is
         * stored as null.
         */
        public TestDatabricksSparkCredentialsV2MutationRequest build() {
            TestDatabricksSparkCredentialsV2MutationRequest obj = new TestDatabricksSparkCredentialsV2MutationRequest($alias);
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
