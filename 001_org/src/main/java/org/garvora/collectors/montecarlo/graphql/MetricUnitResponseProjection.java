/*
 * Builds the GraphQL selection for a metric unit: its singular and plural forms plus __typename.
 * Each comes from a chainable selector that appends to the inherited fields collection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MetricUnitResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MetricUnitResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects singular, plural and __typename in that order, none of them with a nested
     * projection.
     */
    public MetricUnitResponseProjection all$(int maxDepth) {
        singular();
        plural();
        typename();
        return this;
    }

    public MetricUnitResponseProjection singular() {
        return singular(null);
    }

    /**
     * A non-null alias makes the response return singular under that key instead of its schema
     * name.
     */
    public MetricUnitResponseProjection singular(String alias) {
        fields.add(new GraphQLResponseField("singular").alias(alias));
        return this;
    }

    public MetricUnitResponseProjection plural() {
        return plural(null);
    }

    public MetricUnitResponseProjection plural(String alias) {
        fields.add(new GraphQLResponseField("plural").alias(alias));
        return this;
    }

    public MetricUnitResponseProjection typename() {
        return typename(null);
    }

    public MetricUnitResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
