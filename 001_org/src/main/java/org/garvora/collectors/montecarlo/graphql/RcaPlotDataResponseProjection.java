/*
 * Builds the selection of one Rca plot data point in a GraphQL query: label, timestamp, value and
 * the __typename meta field. It adds GraphQLResponseField entries to the inherited fields
 * collection and returns this so selections chain. Each field has a no-argument form that
 * delegates with a null alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class RcaPlotDataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RcaPlotDataResponseProjection all$() {
        return all$(3);
    }

    /**
     * All four selections are leaf fields with no sub-projection, so no depth counting happens and
     * maxDepth never changes what is selected. all$() and all$(7) add the same four fields.
     */
    public RcaPlotDataResponseProjection all$(int maxDepth) {
        label();
        timestamp();
        value();
        typename();
        return this;
    }

    public RcaPlotDataResponseProjection label() {
        return label(null);
    }

    public RcaPlotDataResponseProjection label(String alias) {
        // A non-null alias makes the response return this field under that alias instead of its
        // schema name.
        fields.add(new GraphQLResponseField("label").alias(alias));
        return this;
    }

    public RcaPlotDataResponseProjection timestamp() {
        return timestamp(null);
    }

    public RcaPlotDataResponseProjection timestamp(String alias) {
        fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    public RcaPlotDataResponseProjection value() {
        return value(null);
    }

    public RcaPlotDataResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public RcaPlotDataResponseProjection typename() {
        return typename(null);
    }

    public RcaPlotDataResponseProjection typename(String alias) {
        // __typename is added last by all$.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
