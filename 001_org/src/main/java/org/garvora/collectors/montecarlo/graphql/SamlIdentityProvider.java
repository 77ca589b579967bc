/*
 * Carries the settings of a SAML identity provider as a mutable, serializable value:
 * federationType, cognitoName, domains, an account identifier, default authorization groups, a
 * metadata URL and a metadata string. An instance comes from the no-argument constructor plus
 * setters, from the all-fields constructor, or from the nested Builder, which passes its fields to
 * that constructor in declaration order. Four fields carry the Bean Validation @NotNull, but
 * nothing in the class enforces it. toString lists only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SamlIdentityProvider implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @NotNull
    private String federationType;

    @NotNull
    private String cognitoName;

    @NotNull
    private List<String> domains;

    /**
     * Unlike the four annotated fields, accountIdentifier, metadataUrl and metadata carry no
     * constraint, so null passes validation for them.
     */
    private String accountIdentifier;

    @NotNull
    private List<String> defaultAuthorizationGroups;

    private String metadataUrl;

    private String metadata;

    public SamlIdentityProvider() {
    }

    public SamlIdentityProvider(String federationType, String cognitoName, List<String> domains, String accountIdentifier, List<String> defaultAuthorizationGroups, String metadataUrl, String metadata) {
        this.federationType = federationType;
        this.cognitoName = cognitoName;
        this.domains = domains;
        this.accountIdentifier = accountIdentifier;
        this.defaultAuthorizationGroups = defaultAuthorizationGroups;
        this.metadataUrl = metadataUrl;
        this.metadata = metadata;
    }

    public String getFederationType() {
        return federationType;
    }

    public void setFederationType(String federationType) {
        this.federationType = federationType;
    }

    public String getCognitoName() {
        return cognitoName;
    }

    public void setCognitoName(String cognitoName) {
        this.cognitoName = cognitoName;
    }

    /**
     * Returns the live list, so a caller's changes alter this object's domains.
     */
    public List<String> getDomains() {
        return domains;
    }

    public void setDomains(List<String> domains) {
        this.domains = domains;
    }

    public String getAccountIdentifier() {
        return accountIdentifier;
    }

    public void setAccountIdentifier(String accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }

    public List<String> getDefaultAuthorizationGroups() {
        // Returns the stored list itself, so changes made through it affect this instance.
        return defaultAuthorizationGroups;
    }

    public void setDefaultAuthorizationGroups(List<String> defaultAuthorizationGroups) {
        this.defaultAuthorizationGroups = defaultAuthorizationGroups;
    }

    public String getMetadataUrl() {
        return metadataUrl;
    }

    public void setMetadataUrl(String metadataUrl) {
        this.metadataUrl = metadataUrl;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        // Null fields are omitted, so an object whose fields are all null prints "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        if (federationType != null) {
            joiner.add("federationType: " + GraphQLRequestSerializer.getEntry(federationType));
        }
        if (cognitoName != null) {
            joiner.add("cognitoName: " + GraphQLRequestSerializer.getEntry(cognitoName));
        }
        if (domains != null) {
            joiner.add("domains: " + GraphQLRequestSerializer.getEntry(domains));
        }
        if (accountIdentifier != null) {
            joiner.add("accountIdentifier: " + GraphQLRequestSerializer.getEntry(accountIdentifier));
        }
        if (defaultAuthorizationGroups != null) {
            joiner.add("defaultAuthorizationGroups: " + GraphQLRequestSerializer.getEntry(defaultAuthorizationGroups));
        }
        if (metadataUrl != null) {
            joiner.add("metadataUrl: " + GraphQLRequestSerializer.getEntry(metadataUrl));
        }
        if (metadata != null) {
            joiner.add("metadata: " + GraphQLRequestSerializer.getEntry(metadata));
        }
        return joiner.toString();
    }

    public static SamlIdentityProvider.Builder builder() {
        return new SamlIdentityProvider.Builder();
    }

    public static class Builder {

        private String federationType;

        private String cognitoName;

        private List<String> domains;

        private String accountIdentifier;

        private List<String> defaultAuthorizationGroups;

        private String metadataUrl;

        private String metadata;

        public SamlIdentityProvider.Builder setFederationType(String federationType) {
            this.federationType = federationType;
            return this;
        }

        public SamlIdentityProvider.Builder setCognitoName(String cognitoName) {
            this.cognitoName = cognitoName;
            return this;
        }

        public SamlIdentityProvider.Builder setDomains(List<String> domains) {
            this.domains = domains;
            return this;
        }

        public SamlIdentityProvider.Builder setAccountIdentifier(String accountIdentifier) {
            this.accountIdentifier = accountIdentifier;
            return this;
        }

        public SamlIdentityProvider.Builder setDefaultAuthorizationGroups(List<String> defaultAuthorizationGroups) {
            this.defaultAuthorizationGroups = defaultAuthorizationGroups;
            return this;
        }

        public SamlIdentityProvider.Builder setMetadataUrl(String metadataUrl) {
            this.metadataUrl = metadataUrl;
            return this;
        }

        public SamlIdentityProvider.Builder setMetadata(String metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values. Unset fields, the
         * annotated ones included, arrive as null.
         */
        public SamlIdentityProvider build() {
            return new SamlIdentityProvider(federationType, cognitoName, domains, accountIdentifier
                    , defaultAuthorizationGroups, metadataUrl, metadata
            );
        }
    }

}
