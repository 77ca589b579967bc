/*
 * Describes the testPowerBiCredentialsV2 GraphQL mutation as a GraphQLOperationRequest. It has a
 * fixed name and type, an optional alias, and three named input arguments: connection details,
 * connection options and validation name. Arguments are written either directly through the
 * setters or through the nested Builder. The Builder passes the alias to the constructor and then
 * calls all three setters. The interface getters hand these pieces out.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unused")
public class TestPowerBiCredentialsV2MutationRequest implements GraphQLOperationRequest {


    public static final String OPERATION_NAME = "testPowerBiCredentialsV2";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * Keys keep their first-insertion order. A repeated put keeps the original position, and a
     * null argument is stored as a present key with a null value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * Remains empty, because no member of this class adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();


    @SuppressWarnings("Indentation")
    public TestPowerBiCredentialsV2MutationRequest()
    {
    }
    public void setConnectionDetails(PowerBIConnectionDetails connectionDetails) {
        this.input.put("connectionDetails", connectionDetails);
    }

    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        this.input.put("connectionOptions", connectionOptions);
    }

    public void setValidationName(String validationName) {
        this.input.put("validationName", validationName);
    }

    public TestPowerBiCredentialsV2MutationRequest(String alias) {
        this.alias = alias;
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
        // With a null alias, as after the no-arg constructor, this reports
        // "testPowerBiCredentialsV2".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the request's own map, so anything a caller puts into it becomes part of the
        // input.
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

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;

        private PowerBIConnectionDetails connectionDetails;
        private ConnectionTestOptions connectionOptions;
        private String validationName;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        @SuppressWarnings("unchecked")
        public TestPowerBiCredentialsV2MutationRequest build() {
            TestPowerBiCredentialsV2MutationRequest $req = new TestPowerBiCredentialsV2MutationRequest($alias);
            // All three setters always run, so a request built from an empty Builder still has
            // connectionDetails, connectionOptions and validationName as keys, each mapped to
            // null.
            $req.setConnectionDetails(connectionDetails);
            $req.setConnectionOptions(connectionOptions);
            $req.setValidationName(validationName);
            return $req;
        }
        public Builder setConnectionDetails(PowerBIConnectionDetails connectionDetails) {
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

    }
}
