/*
 * Builds the selection set for a collection data-set query by adding response fields to the
 * inherited field list. Each call adds one scalar field, optionally under an alias, and returns
 * the same instance so calls can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CollectionDataSetResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CollectionDataSetResponseProjection all$() {
        // The default depth of 3 is passed on, but all four fields selected in this class are
        // scalars, so no nested projection depends on it.
        return all$(3);
    }

    public CollectionDataSetResponseProjection all$(int maxDepth) {
        resourceId();
        project();
        dataset();
        typename();
        return this;
    }

    public CollectionDataSetResponseProjection resourceId() {
        // The no-alias form passes null to the aliased overload, and every field below follows
        // this same pair pattern.
        return resourceId(null);
    }

    public CollectionDataSetResponseProjection resourceId(String alias) {
        fields.add(new GraphQLResponseField("resourceId").alias(alias));
        return this;
    }

    public CollectionDataSetResponseProjection project() {
        return project(null);
    }

    public CollectionDataSetResponseProjection project(String alias) {
        fields.add(new GraphQLResponseField("project").alias(alias));
        return this;
    }

    public CollectionDataSetResponseProjection dataset() {
        return dataset(null);
    }

    public CollectionDataSetResponseProjection dataset(String alias) {
        fields.add(new GraphQLResponseField("dataset").alias(alias));
        return this;
    }

    public CollectionDataSetResponseProjection typename() {
        return typename(null);
    }

    public CollectionDataSetResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the concrete type name of the object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
