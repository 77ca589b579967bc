/*
 * Builds the selection set for a field-metric query result, which has one scalar field, sqlQuery,
 * plus __typename. The selection methods add to the inherited fields collection and return this
 * for chaining. all$ selects both fields, and because neither has a sub-projection, its depth
 * argument does not change what is selected.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FieldMetricQueryResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FieldMetricQueryResponseProjection all$() {
        return all$(3);
    }

    public FieldMetricQueryResponseProjection all$(int maxDepth) {
        sqlQuery();
        typename();
        return this;
    }

    public FieldMetricQueryResponseProjection sqlQuery() {
        return sqlQuery(null);
    }

    public FieldMetricQueryResponseProjection sqlQuery(String alias) {
        fields.add(new GraphQLResponseField("sqlQuery").alias(alias));
        return this;
    }

    public FieldMetricQueryResponseProjection typename() {
        return typename(null);
    }

    public FieldMetricQueryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
