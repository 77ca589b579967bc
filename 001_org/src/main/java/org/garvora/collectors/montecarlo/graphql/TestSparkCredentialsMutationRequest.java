/*
 * Builds the request for the testSparkCredentials GraphQL mutation. Its four arguments are typed
 * input objects (binary mode, connection options, Databricks and HTTP mode), each stored under its
 * GraphQL name in an insertion-ordered map. The GraphQLOperationRequest methods expose that map,
 * the operation type and name, and the alias. The Builder collects the alias and arguments first;
 * build then calls every setter, so a built request contains all four keys, with null for any not
 * supplied, whereas the no-arg constructor plus setters holds only the keys set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestSparkCredentialsMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testSparkCredentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Argument order follows the first setter call for each key; a repeated call replaces the
     * value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Returned as-is by getUseObjectMapperForInputSerialization; nothing in this class adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestSparkCredentialsMutationRequest() {
    }

    public TestSparkCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setBinaryMode(SparkBinaryInput binaryMode) {
        this.input.put("binaryMode", binaryMode);
    }

    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        this.input.put("connectionOptions", connectionOptions);
    }

    public void setDatabricks(SparkDatabricksInput databricks) {
        this.input.put("databricks", databricks);
    }

    public void setHttpMode(SparkHttpInput httpMode) {
        this.input.put("httpMode", httpMode);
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
        // Without an alias, reports "testSparkCredentials", the operation name, as the alias.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the arguments, using each input object's own toString.
        return Objects.toString(this.input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private SparkBinaryInput binaryMode;
        private ConnectionTestOptions connectionOptions;
        private SparkDatabricksInput databricks;
        private SparkHttpInput httpMode;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setBinaryMode(SparkBinaryInput binaryMode) {
            this.binaryMode = binaryMode;
            return this;
        }
        public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
            this.connectionOptions = connectionOptions;
            return this;
        }
        public Builder setDatabricks(SparkDatabricksInput databricks) {
            this.databricks = databricks;
            return this;
        }
        public Builder setHttpMode(SparkHttpInput httpMode) {
            this.httpMode = httpMode;
            return this;
        }

        public TestSparkCredentialsMutationRequest build() {
            // Calls the setters in the order binaryMode, connectionOptions, databricks, httpMode,
            // so the serialized arguments appear in that order.
            TestSparkCredentialsMutationRequest obj = new TestSparkCredentialsMutationRequest(this.$alias);
            obj.setBinaryMode(this.binaryMode);
            obj.setConnectionOptions(this.connectionOptions);
            obj.setDatabricks(this.databricks);
            obj.setHttpMode(this.httpMode);
            return obj;
        }
    }
}
