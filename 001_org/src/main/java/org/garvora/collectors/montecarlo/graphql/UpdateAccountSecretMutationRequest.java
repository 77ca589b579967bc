/*
 * Carries the arguments of the updateAccountSecret mutation in the shape the GraphQL client
 * library serializes into a request. Each setter writes one named argument into an
 * insertion-ordered map, and getInput hands out that map directly. The optional alias names the
 * result field and falls back to the operation name. The nested Builder gathers values first, and
 * build() pushes all five of them through the setters into a fresh request.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class UpdateAccountSecretMutationRequest implements GraphQLOperationRequest {
    
    public static final String OPERATION_NAME = "updateAccountSecret";
    
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;
    
    /**
     * Maps argument names to values in first-insertion order; setting the same argument again
     * replaces its value but keeps its original position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    
    private String alias;
    
    /**
     * Names of arguments the serializer should route through an object mapper; nothing in this
     * class adds to it, so it stays empty unless a caller fills the returned set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public UpdateAccountSecretMutationRequest() {
    }
    
    public UpdateAccountSecretMutationRequest(String alias) {
        this.alias = alias;
    }

    
    
    public void setDescription(String description) {
        // A null value is still stored under its key, so the argument appears in the input map.
        input.put("description", description);
    }
    
    public void setExpiresAt(String expiresAt) {
        input.put("expiresAt", expiresAt);
    }
    
    public void setName(String name) {
        input.put("name", name);
    }
    
    public void setScope(String scope) {
        input.put("scope", scope);
    }
    
    public void setValue(String value) {
        input.put("value", value);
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
        // With no alias the result field is keyed as updateAccountSecret.
        return alias != null ? alias : OPERATION_NAME;
    }
    
    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so a caller's changes to it reach this request.
        return input;
    }
    
    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }
    
    @Override
    public String toString() {
        // Prints only the argument map, not the operation name or alias.
        return Objects.toString(input);
    }

    
    
    public static Builder builder() {
        return new Builder();
    }
    
    public static class Builder {
        /**
         * The dollar prefix keeps the alias field apart from the argument fields held alongside
         * it.
         */
        private String $alias;
        private String description;
        private String expiresAt;
        private String name;
        private String scope;
        private String value;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }
        
        
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        
        public Builder setExpiresAt(String expiresAt) {
            this.expiresAt = expiresAt;
            return this;
        }
        
        public Builder setName(String name) {
            this.name = name;
            return this;
        }
        
        public Builder setScope(String scope) {
            this.scope = scope;
            return this;
        }
        
        public Builder setValue(String value) {
            this.value = value;
            return this;
        }
        

        public UpdateAccountSecretMutationRequest build() {
            // Calls every setter, so unset builder fields become null-valued entries, in the order
            // description, expiresAt, name, scope, value.
            UpdateAccountSecretMutationRequest obj = new UpdateAccountSecretMutationRequest($alias);
            obj.setDescription(description);
            obj.setExpiresAt(expiresAt);
            obj.setName(name);
            obj.setScope(scope);
            obj.setValue(value);
            return obj;
        }
    }
    
}
