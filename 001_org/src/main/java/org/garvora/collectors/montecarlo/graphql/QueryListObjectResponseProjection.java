/*
 * Builds the selection set for querying QueryListObject fields. Each field method adds a
 * GraphQLResponseField, aliased or not, to the inherited fields collection and returns this for
 * chaining. all$ selects all six scalar fields and __typename; since none is nested, its maxDepth
 * argument is never consulted.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link GraphQLResponseProjection} for {@link QueryListObject}
 */
public class QueryListObjectResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryListObjectResponseProjection all$() {
        // The depth 3 is passed to match the other projections, but it has no effect here because
        // all$(int) adds the same fields for any depth.
        return all$(3);
    }

    /**
     * Allows to recursively define projection with all available properties
     *
     * @param maxDepth max projection depth
     */
    public QueryListObjectResponseProjection all$(int maxDepth) {
        // Every call adds the full set again, so calling all$ twice on one instance selects each
        // field twice.
        this.queryId();
        this.userName();
        this.timestamp();
        this.queryLength();
        this.queryHash();
        this.subCategory();
        this.typename();
        return this;
    }

    public QueryListObjectResponseProjection queryId() {
        return queryId(null);
    }

    public QueryListObjectResponseProjection queryId(String alias) {
        // The null alias supplied by queryId() is handed straight to alias; the same holds for
        // every field method in this class.
        fields.add(new GraphQLResponseField("queryId").alias(alias));
        return this;
    }

    public QueryListObjectResponseProjection userName() {
        return userName(null);
    }

    public QueryListObjectResponseProjection userName(String alias) {
        fields.add(new GraphQLResponseField("userName").alias(alias));
        return this;
    }

    public QueryListObjectResponseProjection timestamp() {
        return timestamp(null);
    }

    public QueryListObjectResponseProjection timestamp(String alias) {
        fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    public QueryListObjectResponseProjection queryLength() {
        return queryLength(null);
    }

    public QueryListObjectResponseProjection queryLength(String alias) {
        fields.add(new GraphQLResponseField("queryLength").alias(alias));
        return this;
    }

    public QueryListObjectResponseProjection queryHash() {
        return queryHash(null);
    }

    public QueryListObjectResponseProjection queryHash(String alias) {
        fields.add(new GraphQLResponseField("queryHash").alias(alias));
        return this;
    }

    public QueryListObjectResponseProjection subCategory() {
        return subCategory(null);
    }

    public QueryListObjectResponseProjection subCategory(String alias) {
        fields.add(new GraphQLResponseField("subCategory").alias(alias));
        return this;
    }

    public QueryListObjectResponseProjection typename() {
        return typename(null);
    }

    public QueryListObjectResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the object's concrete type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
