/*
 * Builds the selection of data point fields for a GraphQL response: each selector appends one
 * field, with an optional alias, to the inherited fields collection and returns this so calls
 * chain, and all$ selects label, value and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataProductMetricDataPointResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataProductMetricDataPointResponseProjection all$() {
        return all$(3);
    }

    /**
     * No field here takes a sub-projection, so the same three fields are selected whatever depth
     * is passed.
     */
    public DataProductMetricDataPointResponseProjection all$(int depth) {
        label();
        value();
        typename();
        return this;
    }

    public DataProductMetricDataPointResponseProjection label() {
        return label(null);
    }

    /**
     * The no-argument selectors pass a null alias to these forms.
     */
    public DataProductMetricDataPointResponseProjection label(String alias) {
        fields.add(new GraphQLResponseField("label").alias(alias));
        return this;
    }

    public DataProductMetricDataPointResponseProjection value() {
        return value(null);
    }

    public DataProductMetricDataPointResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public DataProductMetricDataPointResponseProjection typename() {
        return typename(null);
    }

    public DataProductMetricDataPointResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
