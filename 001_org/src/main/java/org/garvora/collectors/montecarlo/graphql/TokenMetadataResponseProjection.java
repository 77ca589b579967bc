package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * TokenMetadata
 *  A token
 * 
 */
public class TokenMetadataResponseProjection extends GraphQLResponseProjection {
    /**
     * This depth map is never read in this class, because no field here takes a sub-projection.
     */
    @SuppressWarnings({"serial"})
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    /**
     * The default depth of 3 matches the other projections, but here it has no effect.
     */
    public TokenMetadataResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is ignored, since every field is a scalar and nothing nests. The fields are added
     * in the listed order, and each call appends again, so calling this twice lists each field
     * twice.
     */
    public TokenMetadataResponseProjection all$(int maxDepth) {
        id();
        firstName();
        lastName();
        email();
        creationTime();
        createdBy();
        expirationTime();
        comment();
        isServiceApiToken();
        groups();
        typename();
        return this;
    }

    /**
     * ID of token
     * 
     */
    public TokenMetadataResponseProjection id() {
        // This delegates with a null alias, so the field is requested unaliased.
        return id(null);
    }

    /**
     * ID of token
     * 
     * @param alias optional alias for this field
     */
    public TokenMetadataResponseProjection id(String alias) {
        // A null alias leaves the field under its schema name. Each call appends a new entry, and
        // nothing removes duplicates.
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * Token's user's first name
     * 
     */
    public TokenMetadataResponseProjection firstName() {
        return firstName(null);
    }

    /**
     * Token's user's first name
     * 
     * @param alias optional alias for this field
     */
    public TokenMetadataResponseProjection firstName(String alias) {
        fields.add(new GraphQLResponseField("firstName").alias(alias));
        return this;
    }

    /**
     * Token's user's last name
     * 
     */
    public TokenMetadataResponseProjection lastName() {
        return lastName(null);
    }

    /**
     * Token's user's last name
     * 
     * @param alias optional alias for this field
     */
    public TokenMetadataResponseProjection lastName(String alias) {
        fields.add(new GraphQLResponseField("lastName").alias(alias));
        return this;
    }

    /**
     * Token's user's email
     * 
     */
    public TokenMetadataResponseProjection email() {
        return email(null);
    }

    /**
     * Token's user's email
     * 
     * @param alias optional alias for this field
     */
    public TokenMetadataResponseProjection email(String alias) {
        fields.add(new GraphQLResponseField("email").alias(alias));
        return this;
    }

    /**
     * Token creation time
     * 
     */
    public TokenMetadataResponseProjection creationTime() {
        return creationTime(null);
    }

    /**
     * Token creation time
     * 
     * @param alias optional alias for this field
     */
    public TokenMetadataResponseProjection creationTime(String alias) {
        fields.add(new GraphQLResponseField("creationTime").alias(alias));
        return this;
    }

    /**
     * User who created the token
     * 
     */
    public TokenMetadataResponseProjection createdBy() {
        return createdBy(null);
    }

    /**
     * User who created the token
     * 
     * @param alias optional alias for this field
     */
    public TokenMetadataResponseProjection createdBy(String alias) {
        fields.add(new GraphQLResponseField("createdBy").alias(alias));
        return this;
    }

    /**
     * Token expiration time
     * 
     */
    public TokenMetadataResponseProjection expirationTime() {
        return expirationTime(null);
    }

    /**
     * Token expiration time
     * 
     * @param alias optional alias for this field
     */
    public TokenMetadataResponseProjection expirationTime(String alias) {
        fields.add(new GraphQLResponseField("expirationTime").alias(alias));
        return this;
    }

    /**
     * Token comment
     * 
     */
    public TokenMetadataResponseProjection comment() {
        return comment(null);
    }

    /**
     * Token comment
     * 
     * @param alias optional alias for this field
     */
    public TokenMetadataResponseProjection comment(String alias) {
        fields.add(new GraphQLResponseField("comment").alias(alias));
        return this;
    }

    /**
     * True if this is a service api token
     * 
     */
    public TokenMetadataResponseProjection isServiceApiToken() {
        return isServiceApiToken(null);
    }

    /**
     * True if this is a service api token
     * 
     * @param alias optional alias for this field
     */
    public TokenMetadataResponseProjection isServiceApiToken(String alias) {
        fields.add(new GraphQLResponseField("isServiceApiToken").alias(alias));
        return this;
    }

    /**
     * Token's user's groups
     * 
     */
    public TokenMetadataResponseProjection groups() {
        return groups(null);
    }

    /**
     * Token's user's groups
     * 
     * @param alias optional alias for this field
     */
    public TokenMetadataResponseProjection groups(String alias) {
        fields.add(new GraphQLResponseField("groups").alias(alias));
        return this;
    }

    /**
     * This asks for the GraphQL type name under its reserved key, __typename.
     */
    public TokenMetadataResponseProjection typename() {
        return typename(null);
    }

    public TokenMetadataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
