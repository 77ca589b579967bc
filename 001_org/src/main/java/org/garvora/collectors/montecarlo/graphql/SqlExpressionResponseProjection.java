/*
 * Builds the selection set for a SQL expression result: expression() and typename() each append
 * one field, with an optional alias, to the inherited fields collection and return this
 * projection, so calls chain. all$ selects both.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link SqlExpression}
 */
@SuppressWarnings("unused")
public class SqlExpressionResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SqlExpressionResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the same two fields whatever depth is given.
     */
    public SqlExpressionResponseProjection all$(int maxDepth) {
        expression();
        typename();
        return this;
    }

    public SqlExpressionResponseProjection expression() {
        return expression(null);
    }

    /**
     * With an alias, the server returns this value under the alias key instead of under
     * expression.
     */
    public SqlExpressionResponseProjection expression(String alias) {
        fields.add(new GraphQLResponseField("expression").alias(alias));
        return this;
    }

    public SqlExpressionResponseProjection typename() {
        return typename(null);
    }

    public SqlExpressionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
