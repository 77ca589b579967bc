/*
 * Builds the GraphQL selection set for a query-log hash object by appending response fields to the
 * fields collection inherited from GraphQLResponseProjection. Each field has a no-argument method
 * that passes a null alias and an alias method that adds a GraphQLResponseField named after the
 * schema field; every method returns this so calls can be chained. all$ selects every field at
 * once, and the result can be handed to QueryLogHashesResponseProjection.queryHashes as its nested
 * selection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryLogHashResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Default entry point; it delegates with a depth limit of 3, the same default the other
     * projections in this package use.
     */
    public QueryLogHashResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds query, queryHash, userEmail, day, count, category, averageElapsedTime and __typename in
     * that order. None of these takes a sub-projection, so no depth counting happens here.
     */
    public QueryLogHashResponseProjection all$(int maxDepth) {
        query();
        queryHash();
        userEmail();
        day();
        count();
        category();
        averageElapsedTime();
        typename();
        return this;
    }

    public QueryLogHashResponseProjection query() {
        return query(null);
    }
    public QueryLogHashResponseProjection query(String alias) {
        fields.add(new GraphQLResponseField("query").alias(alias));
        return this;
    }

    public QueryLogHashResponseProjection queryHash() {
        return queryHash(null);
    }
    public QueryLogHashResponseProjection queryHash(String alias) {
        fields.add(new GraphQLResponseField("queryHash").alias(alias));
        return this;
    }

    public QueryLogHashResponseProjection userEmail() {
        return userEmail(null);
    }
    public QueryLogHashResponseProjection userEmail(String alias) {
        fields.add(new GraphQLResponseField("userEmail").alias(alias));
        return this;
    }

    public QueryLogHashResponseProjection day() {
        return day(null);
    }
    public QueryLogHashResponseProjection day(String alias) {
        fields.add(new GraphQLResponseField("day").alias(alias));
        return this;
    }

    public QueryLogHashResponseProjection count() {
        return count(null);
    }
    public QueryLogHashResponseProjection count(String alias) {
        fields.add(new GraphQLResponseField("count").alias(alias));
        return this;
    }

    public QueryLogHashResponseProjection category() {
        return category(null);
    }

    public QueryLogHashResponseProjection category(String alias) {
        fields.add(new GraphQLResponseField("category").alias(alias));
        return this;
    }

    public QueryLogHashResponseProjection averageElapsedTime() {
        return averageElapsedTime(null);
    }
    public QueryLogHashResponseProjection averageElapsedTime(String alias) {
        fields.add(new GraphQLResponseField("averageElapsedTime").alias(alias));
        return this;
    }

    public QueryLogHashResponseProjection typename() {
        return typename(null);
    }
    public QueryLogHashResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that the server fills with the object's type name;
        // it is not a field of the type itself.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
