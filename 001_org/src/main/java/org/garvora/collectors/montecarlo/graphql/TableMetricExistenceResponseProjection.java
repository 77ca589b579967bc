/*
 * Records which fields of a metric-existence result a GraphQL query should return. Each field
 * method appends one GraphQLResponseField to the inherited fields collection and returns this, so
 * calls chain. all$ requests metricName, exist and __typename together.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableMetricExistenceResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableMetricExistenceResponseProjection all$() {
        return all$(3);
    }

    public TableMetricExistenceResponseProjection all$(int maxDepth) {
        metricName();
        exist();
        typename();
        return this;
    }

    public TableMetricExistenceResponseProjection metricName() {
        return metricName(null);
    }

    /**
     * A non-null alias makes the server return this value under the alias name, and the
     * no-argument form passes null.
     */
    public TableMetricExistenceResponseProjection metricName(String alias) {
        super.fields.add(new GraphQLResponseField("metricName").alias(alias));
        return this;
    }

    public TableMetricExistenceResponseProjection exist() {
        return exist(null);
    }

    public TableMetricExistenceResponseProjection exist(String alias) {
        super.fields.add(new GraphQLResponseField("exist").alias(alias));
        return this;
    }

    public TableMetricExistenceResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field that returns the object's type name.
     */
    public TableMetricExistenceResponseProjection typename(String alias) {
        super.fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
