/*
 * Builds the field selection for a GraphQL query on the query dimensions type, adding the users
 * and categories fields and the __typename meta-field to the list inherited from
 * GraphQLResponseProjection. Each field has a no-argument method that delegates with a null alias
 * and an alias method that adds the field and returns this, and all$ chains all three.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryDimensionsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryDimensionsResponseProjection all$() {
        // Passes a default depth of 3 to all$(int).
        return all$(3);
    }

    public QueryDimensionsResponseProjection all$(int maxDepth) {

        this.users();
        this.categories();
        this.typename();
        return this;
    }

    public QueryDimensionsResponseProjection users() {
        return users(null);
    }

    public QueryDimensionsResponseProjection users(String alias) {
        fields.add(new GraphQLResponseField("users").alias(alias));
        return this;
    }

    public QueryDimensionsResponseProjection categories() {
        return categories(null);
    }

    public QueryDimensionsResponseProjection categories(String alias) {
        fields.add(new GraphQLResponseField("categories").alias(alias));
        return this;
    }

    public QueryDimensionsResponseProjection typename() {
        return typename(null);
    }

    public QueryDimensionsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
