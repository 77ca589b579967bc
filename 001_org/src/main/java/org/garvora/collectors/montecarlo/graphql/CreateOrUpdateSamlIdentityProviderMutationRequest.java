/*
 * Builds a createOrUpdateSamlIdentityProvider GraphQL mutation request, collecting an account
 * identifier, two string lists, metadata and a metadata URL in an insertion-ordered argument map
 * read back through getInput. Setters on the request add only the keys they are called for, while
 * Builder.build copies all five held fields so each key is present, null ones included. The alias
 * falls back to the operation name when unset.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unused")
public class CreateOrUpdateSamlIdentityProviderMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateSamlIdentityProvider";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * Maps argument name to value; setting a key again replaces the value but keeps its first
     * position.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();

    /**
     * This class never adds to the set, so it stays empty unless a caller changes the returned
     * set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * Create an instance of {@link CreateOrUpdateSamlIdentityProviderMutationRequest}
     */
    public CreateOrUpdateSamlIdentityProviderMutationRequest() {
    }

    /**
     * Create an instance of {@link CreateOrUpdateSamlIdentityProviderMutationRequest}
     *
     * @param alias Response data alias
     */
    public CreateOrUpdateSamlIdentityProviderMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setAccountIdentifier(String accountIdentifier) {
        this.input.put("accountIdentifier", accountIdentifier);
    }

    /**
     * The list reference is stored as given, so later changes to it show up when the request is
     * serialized.
     */
    public void setDefaultAuthorizationGroups(List<String> defaultAuthorizationGroups) {
        this.input.put("defaultAuthorizationGroups", defaultAuthorizationGroups);
    }

    public void setDomains(List<String> domains) {
        this.input.put("domains", domains);
    }

    public void setMetadata(String metadata) {
        this.input.put("metadata", metadata);
    }

    public void setMetadataUrl(String metadataUrl) {
        this.input.put("metadataUrl", metadataUrl);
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
        // Example: the no-argument constructor leaves alias null, so this returns
        // createOrUpdateSamlIdentityProvider.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // The live map is returned, not a copy, so edits through it change the request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Only the arguments are printed, not the alias.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder fields start null, so build puts null for any argument that was never set.
     */
    public static class Builder {

        private String alias;

        private String accountIdentifier;
        private List<String> defaultAuthorizationGroups;
        private List<String> domains;
        private String metadata;
        private String metadataUrl;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setAccountIdentifier(String accountIdentifier) {
            this.accountIdentifier = accountIdentifier;
            return this;
        }

        public Builder setDefaultAuthorizationGroups(List<String> defaultAuthorizationGroups) {
            this.defaultAuthorizationGroups = defaultAuthorizationGroups;
            return this;
        }

        public Builder setDomains(List<String> domains) {
            this.domains = domains;
            return this;
        }

        public Builder setMetadata(String metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setMetadataUrl(String metadataUrl) {
            this.metadataUrl = metadataUrl;
            return this;
        }


        /**
         * Each call makes a new request and adds keys in the order accountIdentifier,
         * defaultAuthorizationGroups, domains, metadata, metadataUrl. The lists are shared with
         * the builder rather than copied.
         */
        public CreateOrUpdateSamlIdentityProviderMutationRequest build() {
            CreateOrUpdateSamlIdentityProviderMutationRequest obj = new CreateOrUpdateSamlIdentityProviderMutationRequest(alias);
            obj.setAccountIdentifier(accountIdentifier);
            obj.setDefaultAuthorizationGroups(defaultAuthorizationGroups);
            obj.setDomains(domains);
            obj.setMetadata(metadata);
            obj.setMetadataUrl(metadataUrl);
            return obj;
        }
    }

}
