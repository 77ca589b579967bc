/*
 * Describes one call of the testSelfHostedKafkaCredentials GraphQL mutation: its fixed operation
 * name and type, an optional alias, and the arguments. The setters write each argument into an
 * insertion-ordered map keyed by its schema name, and getInput exposes that map for serialization.
 * The Builder holds the alias and arguments until build, which passes the alias to the constructor
 * and then calls all three setters.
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
 * Request for the {@code testSelfHostedKafkaCredentials} operation.
 *
 * <p>
 * Metadata:
 * </p>
 * <ul>
 * <li>Mutation: this object represents a GraphQL mutation.</li>
 * </ul>
 *
 */
@SuppressWarnings("MissingBraces")
public class TestSelfHostedKafkaCredentialsMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testSelfHostedKafkaCredentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Set only through the one-argument constructor; while it is null, getAlias reports the
     * operation name.
     */
    private String alias;

    /**
     * Preserves first-insertion order; putting the same argument twice keeps one entry holding the
     * latest value.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * The getter hands out this same mutable set, not a copy.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestSelfHostedKafkaCredentialsMutationRequest() {
        // Default constructor
    }

    public TestSelfHostedKafkaCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * A null argument still creates its key in the map.
     */
    public void setConnectionDetails(SelfHostedKafkaCredentialsInput connectionDetails) {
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
        // For example, a request built without an alias reports testSelfHostedKafkaCredentials,
        // and one built with alias "b" reports "b".
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the map itself, so changes made by later setter calls are visible to anyone
        // holding it.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String $alias;
        private SelfHostedKafkaCredentialsInput connectionDetails;
        private ConnectionTestOptions connectionOptions;
        private String validationName;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setConnectionDetails(SelfHostedKafkaCredentialsInput connectionDetails) {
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

        public TestSelfHostedKafkaCredentialsMutationRequest build() {
            // Every setter runs whatever was set, so an argument never given to the Builder ends
            // up as a null entry.
            TestSelfHostedKafkaCredentialsMutationRequest obj = new TestSelfHostedKafkaCredentialsMutationRequest($alias);
            obj.setConnectionDetails(connectionDetails);
            obj.setConnectionOptions(connectionOptions);
            obj.setValidationName(validationName);
            return obj;
        }
    }

}
