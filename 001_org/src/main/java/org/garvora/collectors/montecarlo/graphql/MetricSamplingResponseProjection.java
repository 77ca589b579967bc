/*
 * Builds the GraphQL selection set for a metric-sampling result: columns, rows, query, hasError
 * and __typename. Each field is added to the inherited fields collection by a chainable selector
 * that takes an optional alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MetricSamplingResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Shortcut for all$(3).
     */
    public MetricSamplingResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds all five fields in a fixed order, ending with __typename. None of them takes a nested
     * projection.
     */
    public MetricSamplingResponseProjection all$(int maxDepth) {
        columns();
        rows();
        query();
        hasError();
        typename();
        return this;
    }

    public MetricSamplingResponseProjection columns() {
        return columns(null);
    }

    public MetricSamplingResponseProjection columns(String alias) {
        fields.add(new GraphQLResponseField("columns").alias(alias));
        return this;
    }

    public MetricSamplingResponseProjection rows() {
        return rows(null);
    }

    public MetricSamplingResponseProjection rows(String alias) {
        fields.add(new GraphQLResponseField("rows").alias(alias));
        return this;
    }

    public MetricSamplingResponseProjection query() {
        return query(null);
    }

    public MetricSamplingResponseProjection query(String alias) {
        fields.add(new GraphQLResponseField("query").alias(alias));
        return this;
    }

    public MetricSamplingResponseProjection hasError() {
        return hasError(null);
    }

    /**
     * hasError is requested as a plain value, alongside the sampled columns, rows and query.
     */
    public MetricSamplingResponseProjection hasError(String alias) {
        fields.add(new GraphQLResponseField("hasError").alias(alias));
        return this;
    }

    public MetricSamplingResponseProjection typename() {
        return typename(null);
    }

    /**
     * An alias changes only the response key under which __typename is returned, not the field
     * requested.
     */
    public MetricSamplingResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
