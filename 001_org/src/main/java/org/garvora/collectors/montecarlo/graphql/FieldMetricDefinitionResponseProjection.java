package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * A projection for an element of type FieldMetricDefinition
 */
public class FieldMetricDefinitionResponseProjection extends GraphQLResponseProjection {
    /**
     * Keeps a count, per nested-field key, of how many times all$ has expanded that subprojection
     * on this instance. This stops a recursive expansion from running without end.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Projects all available fields with depth of projection = 3 for those fields that require a subprojection
     */
    @SuppressWarnings("unchecked")
    public FieldMetricDefinitionResponseProjection all$() {
        // The default depth of 3 only matters for unit, the one field here that needs a
        // subprojection.
        return this.all$(3);
    }

    /**
     * Projects all available fields. For those fields that require a subprojection will use the specified projection depth
     */
    @SuppressWarnings("unchecked")
    public FieldMetricDefinitionResponseProjection all$(int projectionSize) {
        name();
        displayName();
        description();
        category();
        // Once the count is greater than projectionSize, unit is skipped entirely instead of being
        // added without a subprojection.
        if (this.projectionDepthOnFields.getOrDefault("FieldMetricDefinitionResponseProjection.MetricUnitResponseProjection.unit", 0) <= projectionSize) {
            this.projectionDepthOnFields.put("FieldMetricDefinitionResponseProjection.MetricUnitResponseProjection.unit", this.projectionDepthOnFields.getOrDefault("FieldMetricDefinitionResponseProjection.MetricUnitResponseProjection.unit", 0) + 1);
            this.unit(new MetricUnitResponseProjection().all$(projectionSize - this.projectionDepthOnFields.getOrDefault("FieldMetricDefinitionResponseProjection.MetricUnitResponseProjection.unit", 0)));
        }
        isPercentage();
        fieldTypes();
        deprecated();
        supportsManualThreshold();
        supportsAutoThreshold();
        isGrouped();
        // The __typename field is always requested as part of the full projection.
        typename();
        return this;
    }

    /**
     * The metric name
     */
    public FieldMetricDefinitionResponseProjection name() {
        // A null alias means the field comes back under its schema name.
        return name((String) null);
    }

    /**
     * The metric name
     *
     * @param alias the alias of the field when returned from GraphQL
     */
    public FieldMetricDefinitionResponseProjection name(String alias) {
        // Each call adds a new entry, so calling a field method twice requests that field twice.
        GraphQLResponseField subField = new GraphQLResponseField("name").alias(alias);
        fields.add(subField);
        return this;
    }

    /**
     * The metric display name
     */
    public FieldMetricDefinitionResponseProjection displayName() {
        return displayName((String) null);
    }

    /**
     * The metric display name
     *
     * @param alias the alias of the field when returned from GraphQL
     */
    public FieldMetricDefinitionResponseProjection displayName(String alias) {
        GraphQLResponseField subField = new GraphQLResponseField("displayName").alias(alias);
        fields.add(subField);
        return this;
    }

    /**
     * A description of the metric
     */
    public FieldMetricDefinitionResponseProjection description() {
        return description((String) null);
    }

    /**
     * A description of the metric
     *
     * @param alias the alias of the field when returned from GraphQL
     */
    public FieldMetricDefinitionResponseProjection description(String alias) {
        GraphQLResponseField subField = new GraphQLResponseField("description").alias(alias);
        fields.add(subField);
        return this;
    }

    /**
     * The metric category
     */
    public FieldMetricDefinitionResponseProjection category() {
        return category((String) null);
    }

    /**
     * The metric category
     *
     * @param alias the alias of the field when returned from GraphQL
     */
    public FieldMetricDefinitionResponseProjection category(String alias) {
        GraphQLResponseField subField = new GraphQLResponseField("category").alias(alias);
        fields.add(subField);
        return this;
    }

    /**
     * The metric unit
     *
     * @param subProjection a MetricUnitResponseProjection for fetching
     *                      the metric unit GraphQL subfields
     */
    public FieldMetricDefinitionResponseProjection unit(MetricUnitResponseProjection subProjection) {
        // A unit field needs its sub-selection. The projection passed in is attached as it is,
        // with no copy made.
        return unit(null, subProjection);
    }

    /**
     * The metric unit
     *
     * @param alias         the alias of the field when returned from GraphQL
     * @param subProjection a MetricUnitResponseProjection for fetching
     *                      the metric unit GraphQL subfields
     */
    public FieldMetricDefinitionResponseProjection unit(String alias, MetricUnitResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("unit").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    /**
     * Whether the metric value is a percentage value
     */
    public FieldMetricDefinitionResponseProjection isPercentage() {
        return isPercentage((String) null);
    }

    /**
     * Whether the metric value is a percentage value
     *
     * @param alias the alias of the field when returned from GraphQL
     */
    public FieldMetricDefinitionResponseProjection isPercentage(String alias) {
        GraphQLResponseField subField = new GraphQLResponseField("isPercentage").alias(alias);
        fields.add(subField);
        return this;
    }

    /**
     * The set of field types this metric is supported for
     */
    public FieldMetricDefinitionResponseProjection fieldTypes() {
        return fieldTypes((String) null);
    }

    /**
     * The set of field types this metric is supported for
     *
     * @param alias the alias of the field when returned from GraphQL
     */
    public FieldMetricDefinitionResponseProjection fieldTypes(String alias) {
        GraphQLResponseField subField = new GraphQLResponseField("fieldTypes").alias(alias);
        fields.add(subField);
        return this;
    }

    /**
     * Whether the metric is deprecated
     */
    public FieldMetricDefinitionResponseProjection deprecated() {
        return deprecated((String) null);
    }

    /**
     * Whether the metric is deprecated
     *
     * @param alias the alias of the field when returned from GraphQL
     */
    public FieldMetricDefinitionResponseProjection deprecated(String alias) {
        GraphQLResponseField subField = new GraphQLResponseField("deprecated").alias(alias);
        fields.add(subField);
        return this;
    }

    /**
     * Whether the metric supports manual thresholds
     */
    public FieldMetricDefinitionResponseProjection supportsManualThreshold() {
        return supportsManualThreshold((String) null);
    }

    /**
     * Whether the metric supports manual thresholds
     *
     * @param alias the alias of the field when returned from GraphQL
     */
    public FieldMetricDefinitionResponseProjection supportsManualThreshold(String alias) {
        GraphQLResponseField subField = new GraphQLResponseField("supportsManualThreshold").alias(alias);
        fields.add(subField);
        return this;
    }

    /**
     * Whether the metric supports auto thresholds
     */
    public FieldMetricDefinitionResponseProjection supportsAutoThreshold() {
        return supportsAutoThreshold((String) null);
    }

    /**
     * Whether the metric supports auto thresholds
     *
     * @param alias the alias of the field when returned from GraphQL
     */
    public FieldMetricDefinitionResponseProjection supportsAutoThreshold(String alias) {
        GraphQLResponseField subField = new GraphQLResponseField("supportsAutoThreshold").alias(alias);
        fields.add(subField);
        return this;
    }

    /**
     * Whether the metric is a grouped metric
     */
    public FieldMetricDefinitionResponseProjection isGrouped() {
        return isGrouped((String) null);
    }

    /**
     * Whether the metric is a grouped metric
     *
     * @param alias the alias of the field when returned from GraphQL
     */
    public FieldMetricDefinitionResponseProjection isGrouped(String alias) {
        GraphQLResponseField subField = new GraphQLResponseField("isGrouped").alias(alias);
        fields.add(subField);
        return this;
    }

    /**
     * GraphQL type name
     */
    public FieldMetricDefinitionResponseProjection typename() {
        return typename((String) null);
    }

    /**
     * GraphQL type name
     *
     * @param alias the alias of the field when returned from GraphQL
     */
    public FieldMetricDefinitionResponseProjection typename(String alias) {
        // The schema field name keeps the GraphQL double-underscore prefix, even though the Java
        // method is named typename.
        GraphQLResponseField subField = new GraphQLResponseField("__typename").alias(alias);
        fields.add(subField);
        return this;
    }
}
