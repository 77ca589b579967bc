/*
 * Builds the field selection for a catalog navigation node. all$ selects all five scalar fields,
 * then __typename. Every selector appends one field to the inherited fields list and returns this,
 * so calls chain. Because all fields are scalars, depth plays no part.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class CatalogNavNodeResponseProjection extends GraphQLResponseProjection {

    /**
     * Nothing in this class reads or updates this map, since no field takes a sub-projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CatalogNavNodeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Fields are appended in this fixed order: mconId, displayName, objectType, path,
     * mayHaveChildren, then __typename. A second call on the same instance appends all six again.
     */
    public CatalogNavNodeResponseProjection all$(int maxDepth) {
        mconId();
        displayName();
        objectType();
        path();
        mayHaveChildren();
        typename();
        return this;
    }

    public CatalogNavNodeResponseProjection mconId() {
        return mconId(null);
    }

    public CatalogNavNodeResponseProjection mconId(String alias) {
        // Each aliased overload passes its alias through to the field. The no-argument overloads
        // pass null.
        fields.add(new GraphQLResponseField("mconId").alias(alias));
        return this;
    }

    public CatalogNavNodeResponseProjection displayName() {
        return displayName(null);
    }

    public CatalogNavNodeResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public CatalogNavNodeResponseProjection objectType() {
        return objectType(null);
    }

    public CatalogNavNodeResponseProjection objectType(String alias) {
        fields.add(new GraphQLResponseField("objectType").alias(alias));
        return this;
    }

    public CatalogNavNodeResponseProjection path() {
        return path(null);
    }

    public CatalogNavNodeResponseProjection path(String alias) {
        fields.add(new GraphQLResponseField("path").alias(alias));
        return this;
    }

    public CatalogNavNodeResponseProjection mayHaveChildren() {
        return mayHaveChildren(null);
    }

    public CatalogNavNodeResponseProjection mayHaveChildren(String alias) {
        fields.add(new GraphQLResponseField("mayHaveChildren").alias(alias));
        return this;
    }



    /**
     * __typename asks the server for the object's type name, as in standard GraphQL.
     */
    public CatalogNavNodeResponseProjection typename() {
        return typename(null);
    }

    public CatalogNavNodeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
