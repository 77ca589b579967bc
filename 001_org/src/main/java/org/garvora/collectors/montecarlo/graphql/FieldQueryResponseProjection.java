/*
 * Builds the GraphQL response projection for a field query result, which can select sqlQuery,
 * variables and __typename. Each selector appends a response field with an optional alias to the
 * inherited fields list and returns this. Calls therefore chain, and a repeated call adds a
 * duplicate entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FieldQueryResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FieldQueryResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds sqlQuery, then variables, then __typename. None of these fields takes a nested
     * sub-projection.
     */
    public FieldQueryResponseProjection all$(int maxDepth) {
        this.sqlQuery();
        this.variables();
        this.typename();
        return this;
    }

    public FieldQueryResponseProjection sqlQuery() {
        return sqlQuery(null);
    }

    public FieldQueryResponseProjection sqlQuery(String alias) {
        fields.add(new GraphQLResponseField("sqlQuery").alias(alias));
        return this;
    }

    public FieldQueryResponseProjection variables() {
        return variables(null);
    }

    public FieldQueryResponseProjection variables(String alias) {
        fields.add(new GraphQLResponseField("variables").alias(alias));
        return this;
    }

    public FieldQueryResponseProjection typename() {
        return typename(null);
    }

    public FieldQueryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
