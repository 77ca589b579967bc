/*
 * Describes a testAirflowCredentialsV2 mutation call for the GraphQL client. The operation type
 * and name are constants, and the arguments are stored by name in an insertion-ordered map.
 * Callers set arguments directly or use the Builder, whose build creates the request with its
 * alias and then sets all three arguments. The map, alias and serialization set are read back
 * through the GraphQLOperationRequest getters.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestAirflowCredentialsV2MutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testAirflowCredentialsV2";

    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * LinkedHashMap keeps arguments in the order they were first set; each setter replaces any
     * earlier value under its key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestAirflowCredentialsV2MutationRequest() {
    }

    public TestAirflowCredentialsV2MutationRequest(String alias) {
        this.alias = alias;
    }

    public void setConnectionDetails(AirflowConnectionDetails connectionDetails) {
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
        // When no alias was given, the operation name stands in, so this never returns null.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so changes made through it change this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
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

        private AirflowConnectionDetails connectionDetails;

        private ConnectionTestOptions connectionOptions;

        private String validationName;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setConnectionDetails(AirflowConnectionDetails connectionDetails) {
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
         * All three setters run even for builder fields that were never set, so the built
         * request's input always holds all three keys, with null for any missing value; for
         * example, setting only validationName gives connectionDetails=null and
         * connectionOptions=null in the map.
         */
        public TestAirflowCredentialsV2MutationRequest build() {
            TestAirflowCredentialsV2MutationRequest obj = new TestAirflowCredentialsV2MutationRequest($alias);
            obj.setConnectionDetails(this.connectionDetails);
            obj.setConnectionOptions(this.connectionOptions);
            obj.setValidationName(this.validationName);
            return obj;
        }
    }

}
