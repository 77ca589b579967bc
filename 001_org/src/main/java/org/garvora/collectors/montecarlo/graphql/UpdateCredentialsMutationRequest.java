/*
 * Carries the arguments of the updateCredentials mutation for the GraphQL client library. Setters
 * write named arguments into an insertion-ordered map that getInput exposes directly, and the
 * alias falls back to the operation name when unset. The Builder supplies defaults of false for
 * shouldReplace and true for shouldValidate. build() then pushes all four values through the
 * setters into a new request. Requests made with the constructors get no defaults; only arguments
 * set explicitly appear.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class UpdateCredentialsMutationRequest implements GraphQLOperationRequest {
    
    public static final String OPERATION_NAME = "updateCredentials";
    
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;
    
    /**
     * Maps argument names to values in first-insertion order; re-setting an argument replaces its
     * value in place.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    
    private String alias;
    
    /**
     * Arguments to serialize through an object mapper; nothing in this class adds to it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public UpdateCredentialsMutationRequest() {
    }
    
    public UpdateCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    
    
    public void setChanges(String changes) {
        input.put("changes", changes);
    }
    
    public void setConnectionId(String connectionId) {
        input.put("connectionId", connectionId);
    }
    
    /**
     * Takes a boxed Boolean, so null is accepted and stored as a null-valued argument.
     */
    public void setShouldReplace(Boolean shouldReplace) {
        input.put("shouldReplace", shouldReplace);
    }
    
    public void setShouldValidate(Boolean shouldValidate) {
        input.put("shouldValidate", shouldValidate);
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
        // With no alias the result field is keyed as updateCredentials.
        return alias != null ? alias : OPERATION_NAME;
    }
    
    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so a caller's edits change the request.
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
        private String changes;
        private String connectionId;
        /**
         * Default used when setShouldReplace is never called; passing null explicitly overrides it
         * with null.
         */
        private Boolean shouldReplace = false;
        /**
         * Validation is on by default when built through the Builder.
         */
        private Boolean shouldValidate = true;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }
        
        
        public Builder setChanges(String changes) {
            this.changes = changes;
            return this;
        }
        
        public Builder setConnectionId(String connectionId) {
            this.connectionId = connectionId;
            return this;
        }
        
        public Builder setShouldReplace(Boolean shouldReplace) {
            this.shouldReplace = shouldReplace;
            return this;
        }
        
        public Builder setShouldValidate(Boolean shouldValidate) {
            this.shouldValidate = shouldValidate;
            return this;
        }
        

        public UpdateCredentialsMutationRequest build() {
            // Every setter is called, so changes and connectionId appear as null entries if unset,
            // while the flags carry their defaults, e.g. false and true.
            UpdateCredentialsMutationRequest obj = new UpdateCredentialsMutationRequest($alias);
            obj.setChanges(changes);
            obj.setConnectionId(connectionId);
            obj.setShouldReplace(shouldReplace);
            obj.setShouldValidate(shouldValidate);
            return obj;
        }
    }
    
}
