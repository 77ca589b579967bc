/*
 * Builds the selection of a metric's data fields for a GraphQL response. Scalar fields are
 * appended directly, while dataPoints carries a nested
 * DataProductMetricDataPointResponseProjection naming the fields wanted inside it. Every selector
 * appends to the inherited fields collection and returns this for chaining. all$ selects every
 * field, using projectionDepthOnFields to count expansions of dataPoints on this instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataProductMetricDataResponseProjection extends GraphQLResponseProjection {

    /**
     * Keyed by this class, the sub-projection class and the field name; an absent key counts as 0,
     * and the map starts empty for each new projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataProductMetricDataResponseProjection all$() {
        return all$(3);
    }

    public DataProductMetricDataResponseProjection all$(int depth) {
        metric();
        // On a fresh instance with depth 3 the count 0 passes, becomes 1, and the data point
        // projection is built with 3 - 1 = 2. Later all$ calls on the same instance raise the
        // count again, and once it exceeds depth, here from the fifth call, dataPoints is no
        // longer appended.
        if ((projectionDepthOnFields.getOrDefault("DataProductMetricDataResponseProjection.DataProductMetricDataPointResponseProjection.dataPoints", 0) <= depth)) {
            projectionDepthOnFields.put("DataProductMetricDataResponseProjection.DataProductMetricDataPointResponseProjection.dataPoints", projectionDepthOnFields.getOrDefault("DataProductMetricDataResponseProjection.DataProductMetricDataPointResponseProjection.dataPoints", 0) + 1);
            dataPoints(new DataProductMetricDataPointResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("DataProductMetricDataResponseProjection.DataProductMetricDataPointResponseProjection.dataPoints", 0)));
        }
        fillMissingDataPointsWith();
        overallValue();
        typename();
        return this;
    }

    public DataProductMetricDataResponseProjection metric() {
        return metric(null);
    }

    public DataProductMetricDataResponseProjection metric(String alias) {
        fields.add(new GraphQLResponseField("metric").alias(alias));
        return this;
    }

    public DataProductMetricDataResponseProjection dataPoints(DataProductMetricDataPointResponseProjection subProjection) {
        return dataPoints(null, subProjection);
    }

    /**
     * The sub-projection is attached with projection() so its fields are requested inside
     * dataPoints; a non-null alias renames the field in the response.
     */
    public DataProductMetricDataResponseProjection dataPoints(String alias, DataProductMetricDataPointResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataPoints").alias(alias).projection(subProjection));
        return this;
    }

    public DataProductMetricDataResponseProjection fillMissingDataPointsWith() {
        return fillMissingDataPointsWith(null);
    }

    public DataProductMetricDataResponseProjection fillMissingDataPointsWith(String alias) {
        fields.add(new GraphQLResponseField("fillMissingDataPointsWith").alias(alias));
        return this;
    }

    public DataProductMetricDataResponseProjection overallValue() {
        return overallValue(null);
    }

    public DataProductMetricDataResponseProjection overallValue(String alias) {
        fields.add(new GraphQLResponseField("overallValue").alias(alias));
        return this;
    }

    public DataProductMetricDataResponseProjection typename() {
        return typename(null);
    }

    public DataProductMetricDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
