/*
 * Selects the fields of a dashboard metric result: the scalars metric and hasError, plus
 * dataPoints, whose nested selection comes from ExecDashboardDataPointResponseProjection. all$
 * fills that nested selection by calling the data-point projection's all$ with one less depth,
 * which in turn nests its own children. It then appends __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class ExecDashboardMetricResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ExecDashboardMetricResponseProjection all$() {
        return all$(3);
    }

    public ExecDashboardMetricResponseProjection all$(int depth) {
        metric();
        // The guard is keyed on this owner-and-field pair. A fresh instance starts at 0, so
        // dataPoints is selected for any depth of zero or more. With the default depth of 3, the
        // data points are built with all$(2), whose children then nest at depths 1, 0 and -1 and
        // stop there.
        if (projectionDepthOnFields.getOrDefault("ExecDashboardMetricResponseProjection.ExecDashboardDataPointResponseProjection.dataPoints", 0) <= depth) {
            projectionDepthOnFields.put("ExecDashboardMetricResponseProjection.ExecDashboardDataPointResponseProjection.dataPoints", projectionDepthOnFields.getOrDefault("ExecDashboardMetricResponseProjection.ExecDashboardDataPointResponseProjection.dataPoints", 0) + 1);
            // The count is raised on the line before, so on a first call the nested depth is depth
            // - 1.
            dataPoints(new ExecDashboardDataPointResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ExecDashboardMetricResponseProjection.ExecDashboardDataPointResponseProjection.dataPoints", 0)));
        }
        hasError();
        typename();
        return this;
    }

    public ExecDashboardMetricResponseProjection metric() {
        return metric(null);
    }

    public ExecDashboardMetricResponseProjection metric(String alias) {
        fields.add(new GraphQLResponseField("metric").alias(alias));
        return this;
    }

    /**
     * There is no overload without a sub-projection, because dataPoints holds objects whose
     * subfields must be named in the query.
     */
    public ExecDashboardMetricResponseProjection dataPoints(ExecDashboardDataPointResponseProjection subProjection) {
        return dataPoints(null, subProjection);
    }

    public ExecDashboardMetricResponseProjection dataPoints(String alias, ExecDashboardDataPointResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataPoints").alias(alias).projection(subProjection));
        return this;
    }

    public ExecDashboardMetricResponseProjection hasError() {
        return hasError(null);
    }

    public ExecDashboardMetricResponseProjection hasError(String alias) {
        fields.add(new GraphQLResponseField("hasError").alias(alias));
        return this;
    }

    public ExecDashboardMetricResponseProjection typename() {
        return typename(null);
    }

    public ExecDashboardMetricResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
