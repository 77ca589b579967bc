/*
 * Builds the selection set for RcaData values, whose concrete type varies. Each on... method adds
 * an inline fragment field named "...on <Type>" with a sub-projection for that type, so the nested
 * fields are requested only when the response object is of that type. all$ selects only
 * __typename, so fragments must be added by explicit calls. Every method appends to the inherited
 * fields collection and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class RcaDataResponseProjection extends GraphQLResponseProjection {

    /**
     * Declared but never read or written here, since all$ expands no nested fields.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RcaDataResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is ignored; all$(n) adds just __typename, which in GraphQL reports the concrete
     * type of each result and so shows which fragment applied.
     */
    @SuppressWarnings("unchecked")
    public RcaDataResponseProjection all$(int maxDepth) {
        typename();
        return this;
    }

    /**
     * The six fragment methods follow the same pattern, and each one-argument form delegates with
     * a null alias.
     */
    public RcaDataResponseProjection onFieldDistRcaResult(
            FieldDistRcaResultResponseProjection subProjection) {
        return onFieldDistRcaResult(null, subProjection);
    }

    public RcaDataResponseProjection onFieldDistRcaResult(String alias,
            FieldDistRcaResultResponseProjection subProjection) {
        // The field name holds GraphQL inline fragment syntax, so the sub-projection's fields are
        // wrapped in a fragment for FieldDistRcaResult rather than selected as a field of that
        // name.
        fields.add(new GraphQLResponseField("...on FieldDistRcaResult")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public RcaDataResponseProjection onDataProfileResult(
            DataProfileResultResponseProjection subProjection) {
        return onDataProfileResult(null, subProjection);
    }

    public RcaDataResponseProjection onDataProfileResult(String alias,
            DataProfileResultResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on DataProfileResult")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public RcaDataResponseProjection onFHNumericRcaResult(
            FHNumericRcaResultResponseProjection subProjection) {
        return onFHNumericRcaResult(null, subProjection);
    }

    public RcaDataResponseProjection onFHNumericRcaResult(String alias,
            FHNumericRcaResultResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on FHNumericRcaResult")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public RcaDataResponseProjection onMetricCorrelationResult(
            MetricCorrelationResultResponseProjection subProjection) {
        return onMetricCorrelationResult(null, subProjection);
    }

    public RcaDataResponseProjection onMetricCorrelationResult(String alias,
            MetricCorrelationResultResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on MetricCorrelationResult")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public RcaDataResponseProjection onNumericCorrelationRcaResult(
            NumericCorrelationRcaResultResponseProjection subProjection) {
        return onNumericCorrelationRcaResult(null, subProjection);
    }

    public RcaDataResponseProjection onNumericCorrelationRcaResult(String alias,
            NumericCorrelationRcaResultResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on NumericCorrelationRcaResult")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    /**
     * Requests SQLQueryResult fields through its own sub-projection, applied only when the result
     * is of that type.
     */
    public RcaDataResponseProjection onSQLQueryResult(
            SQLQueryResultResponseProjection subProjection) {
        return onSQLQueryResult(null, subProjection);
    }

    public RcaDataResponseProjection onSQLQueryResult(String alias,
            SQLQueryResultResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on SQLQueryResult")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public RcaDataResponseProjection typename() {
        return typename(null);
    }

    /**
     * all$ adds __typename, and it can also be added on its own; each call appends one more field.
     */
    public RcaDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename")
                .alias(alias));
        return this;
    }

}
