/*
 * Selects the url and createdAt fields, plus __typename, of a response-URL object in a GraphQL
 * response. Field methods append one field each, optionally aliased, to the inherited list and
 * return this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ResponseURLResponseProjection extends GraphQLResponseProjection {

    // recursion related fields
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ResponseURLResponseProjection all$() {
        return all$(3);
    }

    /**
     * All three fields are scalars, so depth does not change the result and any depth adds the
     * same three fields.
     */
    public ResponseURLResponseProjection all$(int depth) {
        this.url();
        this.createdAt();
        this.typename();
        return this;
    }

    public ResponseURLResponseProjection url() {
        return url(null);
    }
    public ResponseURLResponseProjection url(String alias) {
        fields.add(new GraphQLResponseField("url").alias(alias));
        return this;
    }

    public ResponseURLResponseProjection createdAt() {
        return createdAt(null);
    }
    public ResponseURLResponseProjection createdAt(String alias) {
        fields.add(new GraphQLResponseField("createdAt").alias(alias));
        return this;
    }

    public ResponseURLResponseProjection typename() {
        return typename(null);
    }
    public ResponseURLResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
