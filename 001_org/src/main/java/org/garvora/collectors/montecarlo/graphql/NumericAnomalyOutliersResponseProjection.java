/*
 * Builds the selection set for a numeric anomaly outliers response by requesting columns, rows and
 * __typename. Each method appends to the inherited field list and returns this, so calls can be
 * chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class NumericAnomalyOutliersResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public NumericAnomalyOutliersResponseProjection() {
    }

    public NumericAnomalyOutliersResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds all three leaf fields in a fixed order: columns, rows, then __typename. There is no
     * nested field to descend into.
     */
    public NumericAnomalyOutliersResponseProjection all$(int maxDepth) {
        columns();
        rows();
        typename();
        return this;
    }


    public NumericAnomalyOutliersResponseProjection columns() {
        return columns(null);
    }

    /**
     * The no-argument forms delegate here with a null alias.
     */
    public NumericAnomalyOutliersResponseProjection columns(String alias) {
        fields.add(new GraphQLResponseField("columns").alias(alias));
        return this;
    }

    public NumericAnomalyOutliersResponseProjection rows() {
        return rows(null);
    }

    public NumericAnomalyOutliersResponseProjection rows(String alias) {
        fields.add(new GraphQLResponseField("rows").alias(alias));
        return this;
    }

    public NumericAnomalyOutliersResponseProjection typename() {
        return typename(null);
    }

    public NumericAnomalyOutliersResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
