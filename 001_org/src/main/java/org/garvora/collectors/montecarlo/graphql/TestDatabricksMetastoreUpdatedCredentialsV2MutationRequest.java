/*
 * Describes one call of the testDatabricksMetastoreUpdatedCredentialsV2 mutation for the GraphQL
 * client library: connection id, optional test options, temporary credentials key and validation
 * name. Setters put each argument into an insertion-ordered map under a fixed name, and getInput
 * returns that map directly to the client. The nested Builder gathers the four values and an
 * alias, and build() applies them through the setters. The response is read through the matching
 * response class, and its shape is chosen by the response projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestDatabricksMetastoreUpdatedCredentialsV2MutationRequest implements GraphQLOperationRequest {
    public static final String OPERATION_NAME = "testDatabricksMetastoreUpdatedCredentialsV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Argument names keep the order of their first setter call; calling a setter again overwrites
     * the value without moving the key.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty, and the same mutable set is returned to callers, so whatever they add persists
     * on this request.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestDatabricksMetastoreUpdatedCredentialsV2MutationRequest() {
    }

    public TestDatabricksMetastoreUpdatedCredentialsV2MutationRequest(String alias) {
        this.alias = alias;
    }

    public void setConnectionId(String connectionId) {
        input.put("connectionId", connectionId);
    }

    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        input.put("connectionOptions", connectionOptions);
    }

    public void setTempCredentialsKey(String tempCredentialsKey) {
        input.put("tempCredentialsKey", tempCredentialsKey);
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
        // With no alias set, the operation name "testDatabricksMetastoreUpdatedCredentialsV2"
        // serves as the alias.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Hands out the live map, so caller changes affect the request that is sent.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map, such as "{connectionId=c, connectionOptions=null,
        // tempCredentialsKey=t, validationName=v}".
        return Objects.toString(input);
    }

    public static Builder builder(){
        return new Builder();
    }


    public static class Builder {

        private String $alias;

        private String connectionId;
        private ConnectionTestOptions connectionOptions;
        private String tempCredentialsKey;
        private String validationName;

        public Builder alias(String $alias) {
            this.$alias = $alias;
            return this;
        }

        public Builder setConnectionId(String connectionId) {
            this.connectionId = connectionId;
            return this;
        }

        public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
            this.connectionOptions = connectionOptions;
            return this;
        }

        public Builder setTempCredentialsKey(String tempCredentialsKey) {
            this.tempCredentialsKey = tempCredentialsKey;
            return this;
        }

        public Builder setValidationName(String validationName) {
            this.validationName = validationName;
            return this;
        }


        /**
         * All four setters run even for null values, so a built request always carries four keys
         * in the order connectionId, connectionOptions, tempCredentialsKey, validationName.
         */
        public TestDatabricksMetastoreUpdatedCredentialsV2MutationRequest build() {
            TestDatabricksMetastoreUpdatedCredentialsV2MutationRequest obj =
                    new TestDatabricksMetastoreUpdatedCredentialsV2MutationRequest($alias);
            obj.setConnectionId(connectionId);
            obj.setConnectionOptions(connectionOptions);
            obj.setTempCredentialsKey(tempCredentialsKey);
            obj.setValidationName(validationName);
            return obj;
        }
    }
}
