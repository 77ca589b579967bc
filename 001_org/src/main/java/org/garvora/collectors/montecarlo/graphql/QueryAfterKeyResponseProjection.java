/*
 * Selects the user, date and queryHash fields of the response type. Each field method appends one
 * optionally aliased field to the inherited fields collection and returns this for chaining. all$
 * picks all three plus __typename and ignores its depth argument, since none of these fields
 * nests.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryAfterKeyResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryAfterKeyResponseProjection() {
    }

    public QueryAfterKeyResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is not read, so the result is the same four fields for any value, including zero or
     * a negative one.
     */
    public QueryAfterKeyResponseProjection all$(int maxDepth) {

        user();
        date();
        queryHash();
        typename();
        return this;
    }

    public QueryAfterKeyResponseProjection user() {
        return user(null);
    }

    public QueryAfterKeyResponseProjection user(String alias) {
        fields.add(new GraphQLResponseField("user").alias(alias));
        return this;
    }

    public QueryAfterKeyResponseProjection date() {
        return date(null);
    }

    public QueryAfterKeyResponseProjection date(String alias) {
        fields.add(new GraphQLResponseField("date").alias(alias));
        return this;
    }

    public QueryAfterKeyResponseProjection queryHash() {
        return queryHash(null);
    }

    public QueryAfterKeyResponseProjection queryHash(String alias) {
        fields.add(new GraphQLResponseField("queryHash").alias(alias));
        return this;
    }

    public QueryAfterKeyResponseProjection typename() {
        return typename(null);
    }

    public QueryAfterKeyResponseProjection typename(String alias) {
        // Requests __typename, the GraphQL meta-field that names the concrete type of the returned
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
