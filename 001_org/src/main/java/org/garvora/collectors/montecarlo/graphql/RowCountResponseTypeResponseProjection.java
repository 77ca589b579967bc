/*
 * Builds the set of fields requested for a row-count result. Each selector appends a
 * GraphQLResponseField, optionally aliased, to the inherited fields list and returns this for
 * chaining. all$ selects query, count, approximate and __typename in that order. Repeated calls
 * append duplicate entries, because nothing here deduplicates.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class RowCountResponseTypeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RowCountResponseTypeResponseProjection() {
        super();
    }

    public RowCountResponseTypeResponseProjection all$() {
        // Delegates with a depth of 3.
        return all$(3);
    }

    /**
     * Adds the four fields whatever maxDepth is, since none of these calls uses it.
     */
    public RowCountResponseTypeResponseProjection all$(int maxDepth) {
        this.query();
        this.count();
        this.approximate();
        this.typename();
        return this;
    }

    public RowCountResponseTypeResponseProjection query() {
        // The no-argument selectors pass a null alias to their one-argument overloads.
        return query(null);
    }

    public RowCountResponseTypeResponseProjection query(String alias) {
        this.fields.add(new GraphQLResponseField("query").alias(alias));
        return this;
    }

    public RowCountResponseTypeResponseProjection count() {
        return count(null);
    }

    public RowCountResponseTypeResponseProjection count(String alias) {
        this.fields.add(new GraphQLResponseField("count").alias(alias));
        return this;
    }

    public RowCountResponseTypeResponseProjection approximate() {
        return approximate(null);
    }

    public RowCountResponseTypeResponseProjection approximate(String alias) {
        this.fields.add(new GraphQLResponseField("approximate").alias(alias));
        return this;
    }

    public RowCountResponseTypeResponseProjection typename() {
        return typename(null);
    }

    public RowCountResponseTypeResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that names the returned object's concrete type.
        this.fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
