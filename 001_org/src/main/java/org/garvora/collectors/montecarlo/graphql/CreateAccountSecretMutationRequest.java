/*
 * Describes a createAccountSecret mutation for the codegen GraphQL client: its operation type,
 * name, alias and a map of input arguments. The setters write straight into that input map. The
 * nested builder gathers values and copies all of them across when build is called. The serializer
 * reads the map through getInput, together with the set of inputs that need object-mapper
 * serialization; nothing in this class adds to that set.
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
 * Request for CreateAccountSecretMutation
 */
public class CreateAccountSecretMutationRequest implements GraphQLOperationRequest {

    /**
     * This name is both the default alias and the response key that
     * CreateAccountSecretMutationResponse looks up.
     */
    public static final String OPERATION_NAME = "createAccountSecret";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * LinkedHashMap keeps the arguments in the order they were first set. Setting a key again
     * replaces its value without moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateAccountSecretMutationRequest() {
    }

    public CreateAccountSecretMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter stores its value even when it is null, so the key still appears in the map.
     */
    public void setDescription(String description) {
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
        // Without an alias the operation name is used, so getAlias never returns null.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so changes the caller makes to it alter this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // The printed text shows only the input arguments, not the operation name or alias.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder for CreateAccountSecretMutationRequest
     */
    public static class Builder {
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

        public CreateAccountSecretMutationRequest build() {
            // A null builder alias leads to the operation-name fallback in getAlias.
            CreateAccountSecretMutationRequest obj = new CreateAccountSecretMutationRequest($alias);
            // build calls every setter, so builder fields that were never set become explicit null
            // entries. For example, a build that sets only name yields five keys, four of them
            // null.
            obj.setDescription(description);
            obj.setExpiresAt(expiresAt);
            obj.setName(name);
            obj.setScope(scope);
            obj.setValue(value);
            return obj;
        }
    }
}
