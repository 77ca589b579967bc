/*
 * Describes one createDatabricksSecret mutation call: its operation type, name, alias and argument
 * map. Arguments are stored in an insertion-ordered map keyed by argument name. A direct setter
 * adds only the key it sets, whereas the Builder's build() calls all five setters, so a built
 * request always holds every key, including null ones. getInput and
 * getUseObjectMapperForInputSerialization return the live collections, so changes made by a caller
 * show up in the request.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CreateDatabricksSecretMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createDatabricksSecret";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Null unless given to the constructor; getAlias then substitutes the operation name.
     */
    private String alias;
    /**
     * LinkedHashMap keeps keys in the order they were first put; setting a key again replaces its
     * value but keeps its position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty and nothing in this class adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateDatabricksSecretMutationRequest() {
    }

    public CreateDatabricksSecretMutationRequest(String alias) {
        this.alias = alias;
    }

    
    /**
     * Stores the value under "connectionOptions"; passing null still creates the key.
     */
    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        input.put("connectionOptions", connectionOptions);
    }

    
    public void setDatabricksConfig(SparkDatabricksInput databricksConfig) {
        input.put("databricksConfig", databricksConfig);
    }

    
    public void setScopeName(String scopeName) {
        input.put("scopeName", scopeName);
    }

    
    public void setScopePrincipal(String scopePrincipal) {
        input.put("scopePrincipal", scopePrincipal);
    }

    
    public void setSecretName(String secretName) {
        input.put("secretName", secretName);
    }

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return CreateDatabricksSecretMutationRequest.OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // With no alias, both alias and operation name are "createDatabricksSecret"; with alias
        // "a", getAlias returns "a".
        return alias != null ? alias : CreateDatabricksSecretMutationRequest.OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // The returned map is the request's own, so caller edits change the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return this.useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints the argument map only; alias and operation name are not included.
        return Objects.toString(input);
    }

    public static CreateDatabricksSecretMutationRequest.Builder builder() {
        return new CreateDatabricksSecretMutationRequest.Builder();
    }
    
    public static class Builder {
        /**
         * The $ prefix keeps this field apart from the alias(String) method's parameter name.
         */
        private String $alias;
        private ConnectionTestOptions connectionOptions;
        private SparkDatabricksInput databricksConfig;
        private String scopeName;
        private String scopePrincipal;
        private String secretName;

        public CreateDatabricksSecretMutationRequest.Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }
        
        public Builder setConnectionOptions(ConnectionTestOptions connectionOptions){
            this.connectionOptions = connectionOptions;
            return this;
        }
        public Builder setDatabricksConfig(SparkDatabricksInput databricksConfig){
            this.databricksConfig = databricksConfig;
            return this;
        }
        public Builder setScopeName(String scopeName){
            this.scopeName = scopeName;
            return this;
        }
        public Builder setScopePrincipal(String scopePrincipal){
            this.scopePrincipal = scopePrincipal;
            return this;
        }
        public Builder setSecretName(String secretName){
            this.secretName = secretName;
            return this;
        }
           
        public CreateDatabricksSecretMutationRequest build() {
            // The alias is fixed here, through the constructor, before any arguments are added.
            CreateDatabricksSecretMutationRequest obj = new CreateDatabricksSecretMutationRequest($alias);
            
            // Setter order fixes the key order: connectionOptions, databricksConfig, scopeName,
            // scopePrincipal, secretName.
            obj.setConnectionOptions(connectionOptions);
            obj.setDatabricksConfig(databricksConfig);
            obj.setScopeName(scopeName);
            obj.setScopePrincipal(scopePrincipal);
            obj.setSecretName(secretName);
            return obj;
        }
    }
}
