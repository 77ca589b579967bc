/*
 * Selects which TableMetadata fields a GraphQL response should carry by appending response fields
 * to the inherited fields collection, and every method returns this so selections chain. All five
 * fields are scalars or lists of scalars, so all$ needs no sub-projection and just picks them plus
 * __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableMetadataResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableMetadataResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth has no effect here because no field takes a nested projection; the order of these
     * calls fixes the order in which fields are added.
     */
    public TableMetadataResponseProjection all$(int maxDepth) {
        tablePath();
        isWildcard();
        viewQuery();
        externalDataSources();
        createdOn();
        typename();
        return this;
    }

    public TableMetadataResponseProjection tablePath() {
        // Every alias-free form in this class passes null for the alias.
        return tablePath(null);
    }

    public TableMetadataResponseProjection tablePath(String alias) {
        // tablePath is a list of strings, yet it needs no sub-projection, since GraphQL selects
        // lists of scalars by name alone.
        fields.add(new GraphQLResponseField("tablePath").alias(alias));
        return this;
    }

    public TableMetadataResponseProjection isWildcard() {
        return isWildcard(null);
    }

    public TableMetadataResponseProjection isWildcard(String alias) {
        fields.add(new GraphQLResponseField("isWildcard").alias(alias));
        return this;
    }

    public TableMetadataResponseProjection viewQuery() {
        return viewQuery(null);
    }

    public TableMetadataResponseProjection viewQuery(String alias) {
        fields.add(new GraphQLResponseField("viewQuery").alias(alias));
        return this;
    }

    public TableMetadataResponseProjection externalDataSources() {
        return externalDataSources(null);
    }

    public TableMetadataResponseProjection externalDataSources(String alias) {
        fields.add(new GraphQLResponseField("externalDataSources").alias(alias));
        return this;
    }

    public TableMetadataResponseProjection createdOn() {
        return createdOn(null);
    }

    public TableMetadataResponseProjection createdOn(String alias) {
        fields.add(new GraphQLResponseField("createdOn").alias(alias));
        return this;
    }

    public TableMetadataResponseProjection typename() {
        return typename(null);
    }

    public TableMetadataResponseProjection typename(String alias) {
        // Adds the GraphQL __typename meta-field, which asks the server for the object's type
        // name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
