/*
 * Selects the fields of a query-with-results object, namely query, rows and __typename. Each one
 * is appended as a GraphQLResponseField to the inherited fields collection, and this is returned
 * for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryWithResultsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryWithResultsResponseProjection all$() {
        return all$(3);
    }

    /**
     * rows is selected as a plain field with no sub-projection, so nothing here depends on
     * maxDepth; all$() and all$(n) add the same three fields.
     */
    @SuppressWarnings("unchecked")
    public QueryWithResultsResponseProjection all$(int maxDepth) {
        query();
        rows();
        typename();
        return this;
    }

    public QueryWithResultsResponseProjection query() {
        return query(null);
    }

    /**
     * A non-null alias renames query in the response; the no-argument overload passes null.
     */
    public QueryWithResultsResponseProjection query(String alias) {
        fields.add(new GraphQLResponseField("query")
                .alias(alias));
        return this;
    }

    public QueryWithResultsResponseProjection rows() {
        return rows(null);
    }

    public QueryWithResultsResponseProjection rows(String alias) {
        fields.add(new GraphQLResponseField("rows")
                .alias(alias));
        return this;
    }

    public QueryWithResultsResponseProjection typename() {
        return typename(null);
    }

    public QueryWithResultsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename")
                .alias(alias));
        return this;
    }

}
