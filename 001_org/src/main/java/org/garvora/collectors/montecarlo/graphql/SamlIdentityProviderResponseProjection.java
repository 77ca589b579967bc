package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SamlIdentityProviderResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SamlIdentityProviderResponseProjection all$() {
        // The default depth of 3 is ignored because every field in this selection is a leaf.
        return all$(3);
    }

    public SamlIdentityProviderResponseProjection all$(int maxDepth) {

        // The call order sets the field order in the query, and calling all$ again duplicates
        // every field.
        federationType();
        cognitoName();
        domains();
        accountIdentifier();
        defaultAuthorizationGroups();
        metadataUrl();
        metadata();
        typename();
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection federationType() {
        return federationType(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection federationType(String alias) {
        // A null alias keeps the response key federationType.
        fields.add(new GraphQLResponseField("federationType").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection cognitoName() {
        return cognitoName(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection cognitoName(String alias) {
        // A null alias keeps the response key cognitoName.
        fields.add(new GraphQLResponseField("cognitoName").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection domains() {
        return domains(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection domains(String alias) {
        // domains is a list of scalars, so it is selected without a sub-selection.
        fields.add(new GraphQLResponseField("domains").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection accountIdentifier() {
        return accountIdentifier(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection accountIdentifier(String alias) {
        // A null alias keeps the response key accountIdentifier.
        fields.add(new GraphQLResponseField("accountIdentifier").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection defaultAuthorizationGroups() {
        return defaultAuthorizationGroups(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection defaultAuthorizationGroups(String alias) {
        // defaultAuthorizationGroups is a list of scalars, so it is selected without a
        // sub-selection.
        fields.add(new GraphQLResponseField("defaultAuthorizationGroups").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection metadataUrl() {
        return metadataUrl(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection metadataUrl(String alias) {
        // A null alias keeps the response key metadataUrl.
        fields.add(new GraphQLResponseField("metadataUrl").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection metadata() {
        return metadata(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection metadata(String alias) {
        // A null alias keeps the response key metadata.
        fields.add(new GraphQLResponseField("metadata").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SamlIdentityProviderResponseProjection typename(String alias) {
        // This requests the concrete GraphQL type name along with the data.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
