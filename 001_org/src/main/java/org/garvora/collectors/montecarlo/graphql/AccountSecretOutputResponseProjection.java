package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Field selection builder for AccountSecretOutput. Each call appends one field to the inherited
 * list, so calling the same selector twice adds it twice.
 */
public class AccountSecretOutputResponseProjection extends GraphQLResponseProjection {

    // mapping to track projection depth per nested field
    @SuppressWarnings("unused")
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Set up the default projection for AccountSecretOutput.
     *
     * @see #all$(int)
     */
    public AccountSecretOutputResponseProjection all$() {
        // The default depth of 3 has no effect here because this type has no nested object fields
        // to recurse into.
        return all$(3);
    }

    /**
     * Set up the default projection for AccountSecretOutput.
     *
     * @param maxDepth maximum depth projection may go for object's graph
     */
    public AccountSecretOutputResponseProjection all$(int maxDepth) {

        // maxDepth is unused here since every field is a scalar. The fields are added in this
        // order, and the projection lists them in the same order.
        this.name()
                .scope()
                .description()
                .expiresAt()
                .value()
                .createdBy()
                .createdAt()
                .updatedBy()
                .lastUpdate()
                .typename();

        // Returns this so that a caller can keep chaining selectors after the defaults.
        return this;
    }

    /**
     * The user chosen name of the credentials
     */
    public AccountSecretOutputResponseProjection name() {
        // A null alias means the field is requested under its own name.
        return name(null);
    }

    /**
     * The user chosen name of the credentials
     */
    public AccountSecretOutputResponseProjection name(String alias) {
        // Selecting this field asks the server to return the secret value in the response.
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    /**
     * The scope to which the credentials belong
     */
    public AccountSecretOutputResponseProjection scope() {
        return scope(null);
    }

    /**
     * The scope to which the credentials belong
     */
    public AccountSecretOutputResponseProjection scope(String alias) {
        fields.add(new GraphQLResponseField("scope").alias(alias));
        return this;
    }

    /**
     * The optional user provided description
     */
    public AccountSecretOutputResponseProjection description() {
        return description(null);
    }

    /**
     * The optional user provided description
     */
    public AccountSecretOutputResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    /**
     * The expiration timestamp of the secret
     */
    public AccountSecretOutputResponseProjection expiresAt() {
        return expiresAt(null);
    }

    /**
     * The expiration timestamp of the secret
     */
    public AccountSecretOutputResponseProjection expiresAt(String alias) {
        fields.add(new GraphQLResponseField("expiresAt").alias(alias));
        return this;
    }

    /**
     * The secret value for the given name
     */
    public AccountSecretOutputResponseProjection value() {
        return value(null);
    }

    /**
     * The secret value for the given name
     */
    public AccountSecretOutputResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    /**
     * The user to which the credentials belong
     */
    public AccountSecretOutputResponseProjection createdBy() {
        return createdBy(null);
    }

    /**
     * The user to which the credentials belong
     */
    public AccountSecretOutputResponseProjection createdBy(String alias) {
        fields.add(new GraphQLResponseField("createdBy").alias(alias));
        return this;
    }

    /**
     * The creation timestamp of the credentials
     */
    public AccountSecretOutputResponseProjection createdAt() {
        return createdAt(null);
    }

    /**
     * The creation timestamp of the credentials
     */
    public AccountSecretOutputResponseProjection createdAt(String alias) {
        fields.add(new GraphQLResponseField("createdAt").alias(alias));
        return this;
    }

    /**
     * The user to have most recently changed the secret value
     */
    public AccountSecretOutputResponseProjection updatedBy() {
        return updatedBy(null);
    }

    /**
     * The user to have most recently changed the secret value
     */
    public AccountSecretOutputResponseProjection updatedBy(String alias) {
        fields.add(new GraphQLResponseField("updatedBy").alias(alias));
        return this;
    }

    /**
     * The last timestamp in which the secret was changed
     */
    public AccountSecretOutputResponseProjection lastUpdate() {
        return lastUpdate(null);
    }

    /**
     * The last timestamp in which the secret was changed
     */
    public AccountSecretOutputResponseProjection lastUpdate(String alias) {
        fields.add(new GraphQLResponseField("lastUpdate").alias(alias));
        return this;
    }

    /**
     * The name of the GraphQL type implemented
     */
    public AccountSecretOutputResponseProjection typename() {
        return typename(null);
    }

    /**
     * The name of the GraphQL type implemented
     */
    public AccountSecretOutputResponseProjection typename(String alias) {
        // The GraphQL meta-field is spelled with two underscores, unlike the Java method name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
