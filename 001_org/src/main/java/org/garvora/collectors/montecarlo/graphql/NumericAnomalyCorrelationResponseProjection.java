/*
 * Builds the selection set for a numeric anomaly correlation response in a GraphQL query. Each
 * field method appends one requested field, optionally aliased, to the inherited field list and
 * returns this, so calls can be chained. The correlations and outliers fields carry their own
 * nested projections. all$ selects every field and fills the nested projections recursively. A
 * per-instance counter map limits how deep that nested selection goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class NumericAnomalyCorrelationResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each nested field key, how many times all$ has descended into that field on this
     * instance. The count decides whether to descend again and how much depth the child receives.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public NumericAnomalyCorrelationResponseProjection() {
    }

    /**
     * Selects everything with a default nesting budget of 3.
     */
    public NumericAnomalyCorrelationResponseProjection all$() {
        return all$(3);
    }

    public NumericAnomalyCorrelationResponseProjection all$(int maxDepth) {
        field();
        metric();
        value();
        historicalValue();
        // Descends only while the count so far does not exceed maxDepth. Trace for a fresh
        // instance with maxDepth 3: the count 0 passes and becomes 1, and the child is built with
        // all$(3 - 1) = all$(2). A second all$(3) on the same instance would hand the child
        // all$(1).
        if (projectionDepthOnFields.getOrDefault("NumericAnomalyCorrelationResponseProjection.FieldValueCorrelationResponseProjection.correlations", 0) <= maxDepth) {
            projectionDepthOnFields.put("NumericAnomalyCorrelationResponseProjection.FieldValueCorrelationResponseProjection.correlations", 1 + projectionDepthOnFields.getOrDefault("NumericAnomalyCorrelationResponseProjection.FieldValueCorrelationResponseProjection.correlations", 0));
            // The count is read after the increment, so the child always receives less depth than
            // this level was given.
            correlations(new FieldValueCorrelationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("NumericAnomalyCorrelationResponseProjection.FieldValueCorrelationResponseProjection.correlations", 0)));
        }
        // Outliers uses the same counting under its own key, so the two nested fields keep
        // separate budgets.
        if (projectionDepthOnFields.getOrDefault("NumericAnomalyCorrelationResponseProjection.NumericAnomalyOutliersResponseProjection.outliers", 0) <= maxDepth) {
            projectionDepthOnFields.put("NumericAnomalyCorrelationResponseProjection.NumericAnomalyOutliersResponseProjection.outliers", 1 + projectionDepthOnFields.getOrDefault("NumericAnomalyCorrelationResponseProjection.NumericAnomalyOutliersResponseProjection.outliers", 0));
            outliers(new NumericAnomalyOutliersResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("NumericAnomalyCorrelationResponseProjection.NumericAnomalyOutliersResponseProjection.outliers", 0)));
        }
        // Requests the GraphQL __typename meta-field, which returns the object's type name.
        typename();
        return this;
    }


    public NumericAnomalyCorrelationResponseProjection field() {
        return field(null);
    }

    /**
     * Wraps the GraphQL field name in a GraphQLResponseField with the given alias. The no-argument
     * variants delegate here with a null alias.
     */
    public NumericAnomalyCorrelationResponseProjection field(String alias) {
        fields.add(new GraphQLResponseField("field").alias(alias));
        return this;
    }

    public NumericAnomalyCorrelationResponseProjection metric() {
        return metric(null);
    }

    public NumericAnomalyCorrelationResponseProjection metric(String alias) {
        fields.add(new GraphQLResponseField("metric").alias(alias));
        return this;
    }

    public NumericAnomalyCorrelationResponseProjection value() {
        return value(null);
    }

    public NumericAnomalyCorrelationResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public NumericAnomalyCorrelationResponseProjection historicalValue() {
        return historicalValue(null);
    }

    public NumericAnomalyCorrelationResponseProjection historicalValue(String alias) {
        fields.add(new GraphQLResponseField("historicalValue").alias(alias));
        return this;
    }

    public NumericAnomalyCorrelationResponseProjection correlations(FieldValueCorrelationResponseProjection subProjection) {
        return correlations(null, subProjection);
    }

    /**
     * Attaches the sub-projection so the query lists which nested fields to return under
     * correlations. The caller must build the sub-projection before passing it in.
     */
    public NumericAnomalyCorrelationResponseProjection correlations(String alias, FieldValueCorrelationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("correlations").alias(alias).projection(subProjection));
        return this;
    }

    public NumericAnomalyCorrelationResponseProjection outliers(NumericAnomalyOutliersResponseProjection subProjection) {
        return outliers(null, subProjection);
    }

    public NumericAnomalyCorrelationResponseProjection outliers(String alias, NumericAnomalyOutliersResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("outliers").alias(alias).projection(subProjection));
        return this;
    }

    public NumericAnomalyCorrelationResponseProjection typename() {
        return typename(null);
    }

    public NumericAnomalyCorrelationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
