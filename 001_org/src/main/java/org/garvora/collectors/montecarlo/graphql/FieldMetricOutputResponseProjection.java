/*
 * Builds the selection set for a field-metric result in a GraphQL response. Each named method adds
 * one GraphQLResponseField to the inherited fields collection and returns this, so calls chain and
 * selections build up in call order. The alias overloads put a field under an alias, and the
 * no-argument forms pass null. all$ selects every scalar field plus __typename and nests a filter
 * sub-projection under filters, using a per-instance counter map to limit how often that nesting
 * is expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FieldMetricOutputResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested-field key, how many times all$ on this instance has expanded that field;
     * it starts empty, so the first lookup yields 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FieldMetricOutputResponseProjection all$() {
        // Uses a default depth of 3 for the nested filters sub-projection.
        return all$(3);
    }

    public FieldMetricOutputResponseProjection all$(int maxDepth) {
        tableMcon();
        tableMcons();
        fieldName();
        fieldNames();
        metricType();
        customFieldMetric();
        valueList();
        valueSql();
        // Expands filters only while the count so far is at most maxDepth. On a fresh instance
        // with maxDepth 3, the count 0 <= 3, it becomes 1, and the sub-projection is built with
        // all$(3 - 1) = 2. A second all$(3) on the same instance takes the count to 2 and passes
        // depth 1. A negative maxDepth skips filters, since 0 <= -1 is false.
        if (projectionDepthOnFields.getOrDefault("FieldMetricOutputResponseProjection.FieldMetricFilterOutputResponseProjection.filters", 0) <= maxDepth) {
            projectionDepthOnFields.put("FieldMetricOutputResponseProjection.FieldMetricFilterOutputResponseProjection.filters", projectionDepthOnFields.getOrDefault("FieldMetricOutputResponseProjection.FieldMetricFilterOutputResponseProjection.filters", 0) + 1);
            filters(new FieldMetricFilterOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FieldMetricOutputResponseProjection.FieldMetricFilterOutputResponseProjection.filters", 0)));
        }
        typename();
        return this;
    }

    public FieldMetricOutputResponseProjection tableMcon() {
        return tableMcon(null);
    }

    public FieldMetricOutputResponseProjection tableMcon(String alias) {
        fields.add(new GraphQLResponseField("tableMcon").alias(alias));
        return this;
    }

    public FieldMetricOutputResponseProjection tableMcons() {
        return tableMcons(null);
    }

    public FieldMetricOutputResponseProjection tableMcons(String alias) {
        fields.add(new GraphQLResponseField("tableMcons").alias(alias));
        return this;
    }

    public FieldMetricOutputResponseProjection fieldName() {
        return fieldName(null);
    }

    public FieldMetricOutputResponseProjection fieldName(String alias) {
        fields.add(new GraphQLResponseField("fieldName").alias(alias));
        return this;
    }

    public FieldMetricOutputResponseProjection fieldNames() {
        return fieldNames(null);
    }

    public FieldMetricOutputResponseProjection fieldNames(String alias) {
        fields.add(new GraphQLResponseField("fieldNames").alias(alias));
        return this;
    }

    public FieldMetricOutputResponseProjection metricType() {
        return metricType(null);
    }

    public FieldMetricOutputResponseProjection metricType(String alias) {
        fields.add(new GraphQLResponseField("metricType").alias(alias));
        return this;
    }

    public FieldMetricOutputResponseProjection customFieldMetric() {
        return customFieldMetric(null);
    }

    public FieldMetricOutputResponseProjection customFieldMetric(String alias) {
        fields.add(new GraphQLResponseField("customFieldMetric").alias(alias));
        return this;
    }

    public FieldMetricOutputResponseProjection valueList() {
        return valueList(null);
    }

    public FieldMetricOutputResponseProjection valueList(String alias) {
        fields.add(new GraphQLResponseField("valueList").alias(alias));
        return this;
    }

    public FieldMetricOutputResponseProjection valueSql() {
        return valueSql(null);
    }

    public FieldMetricOutputResponseProjection valueSql(String alias) {
        fields.add(new GraphQLResponseField("valueSql").alias(alias));
        return this;
    }

    /**
     * filters is the only field here that takes a sub-projection, and the caller must supply it;
     * it is attached to the field so its selections nest under filters.
     */
    public FieldMetricOutputResponseProjection filters(FieldMetricFilterOutputResponseProjection subProjection) {
        return filters(null, subProjection);
    }

    public FieldMetricOutputResponseProjection filters(String alias, FieldMetricFilterOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("filters").alias(alias).projection(subProjection));
        return this;
    }

    public FieldMetricOutputResponseProjection typename() {
        return typename(null);
    }

    /**
     * Selects GraphQL's built-in __typename meta-field, which returns the name of the object's
     * concrete type.
     */
    public FieldMetricOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
