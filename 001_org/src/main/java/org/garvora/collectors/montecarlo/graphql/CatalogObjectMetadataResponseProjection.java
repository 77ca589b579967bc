package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selection of catalog object metadata, where lastUpdateUser is the only nested object field.
 */
public class CatalogObjectMetadataResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CatalogObjectMetadataResponseProjection all$() {
        return all$(3);
    }

    /**
     * Scalars are added in schema order; lastUpdateUser is placed between createdTime and
     * lastUpdateTime and is the only field gated by the depth counter.
     */
    public CatalogObjectMetadataResponseProjection all$(int maxDepth) {
        mcon();
        accountId();
        resourceId();
        description();
        createdTime();
        // The nested user is included only while this instance's counter is at most maxDepth. A
        // negative maxDepth from a parent skips it, because the counter starts at 0.
        if (projectionDepthOnFields.getOrDefault("CatalogObjectMetadataResponseProjection.UserResponseProjection.lastUpdateUser", 0) <= maxDepth) {
            projectionDepthOnFields.put("CatalogObjectMetadataResponseProjection.UserResponseProjection.lastUpdateUser", projectionDepthOnFields.getOrDefault("CatalogObjectMetadataResponseProjection.UserResponseProjection.lastUpdateUser", 0) + 1);
            // After the bump the user projection receives maxDepth minus 1 on the first expansion,
            // for example 2 when maxDepth is 3.
            lastUpdateUser(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CatalogObjectMetadataResponseProjection.UserResponseProjection.lastUpdateUser", 0)));
        }
        lastUpdateTime();
        source();
        id();
        typename();
        return this;
    }

    /**
     * MCON for the catalog object given by the Monte Carlo Object ID
     */
    public CatalogObjectMetadataResponseProjection mcon() {
        return mcon(null);
    }

    /**
     * MCON for the catalog object given by the Monte Carlo Object ID
     */
    public CatalogObjectMetadataResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    /**
     * Account ID for the catalog object given by the Monte Carlo Object ID
     */
    public CatalogObjectMetadataResponseProjection accountId() {
        return accountId(null);
    }

    /**
     * Account ID for the catalog object given by the Monte Carlo Object ID
     */
    public CatalogObjectMetadataResponseProjection accountId(String alias) {
        fields.add(new GraphQLResponseField("accountId").alias(alias));
        return this;
    }

    /**
     * Resource ID for the catalog object given by the Monte Carlo Object ID
     */
    public CatalogObjectMetadataResponseProjection resourceId() {
        return resourceId(null);
    }

    /**
     * Resource ID for the catalog object given by the Monte Carlo Object ID
     */
    public CatalogObjectMetadataResponseProjection resourceId(String alias) {
        fields.add(new GraphQLResponseField("resourceId").alias(alias));
        return this;
    }

    /**
     * Description of the catalog object given by the Monte Carlo Object ID
     */
    public CatalogObjectMetadataResponseProjection description() {
        return description(null);
    }

    /**
     * Description of the catalog object given by the Monte Carlo Object ID
     */
    public CatalogObjectMetadataResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    /**
     * Creation time for the catalog object given by the Monte Carlo Object ID
     */
    public CatalogObjectMetadataResponseProjection createdTime() {
        return createdTime(null);
    }

    /**
     * Creation time for the catalog object given by the Monte Carlo Object ID
     */
    public CatalogObjectMetadataResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    /**
     * Last user to update the catalog object given by the Monte Carlo Object ID
     */
    public CatalogObjectMetadataResponseProjection lastUpdateUser(UserResponseProjection subProjection) {
        return lastUpdateUser(null, subProjection);
    }

    /**
     * Last user to update the catalog object given by the Monte Carlo Object ID
     */
    public CatalogObjectMetadataResponseProjection lastUpdateUser(String alias, UserResponseProjection subProjection) {
        // The nested user projection is attached as given; an alias renames only this field in the
        // response.
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Last updated time for the catalog object given by the Monte Carlo Object ID
     */
    public CatalogObjectMetadataResponseProjection lastUpdateTime() {
        return lastUpdateTime(null);
    }

    /**
     * Last updated time for the catalog object given by the Monte Carlo Object ID
     */
    public CatalogObjectMetadataResponseProjection lastUpdateTime(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateTime").alias(alias));
        return this;
    }

    /**
     * Source where the catalog object given by the Monte Carlo Object ID came from
     */
    public CatalogObjectMetadataResponseProjection source() {
        return source(null);
    }

    /**
     * Source where the catalog object given by the Monte Carlo Object ID came from
     */
    public CatalogObjectMetadataResponseProjection source(String alias) {
        fields.add(new GraphQLResponseField("source").alias(alias));
        return this;
    }

    /**
     * Monte Carlo Object ID for the catalog object
     */
    public CatalogObjectMetadataResponseProjection id() {
        return id(null);
    }

    /**
     * Monte Carlo Object ID for the catalog object
     */
    public CatalogObjectMetadataResponseProjection id(String alias) {
        // A null alias keeps the response key as "id".
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public CatalogObjectMetadataResponseProjection typename() {
        return typename(null);
    }

    public CatalogObjectMetadataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
