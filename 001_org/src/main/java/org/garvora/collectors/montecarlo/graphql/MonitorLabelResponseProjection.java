/*
 * Builds the selection set for a monitor label, which offers only two leaf fields, label and
 * __typename; each method appends one field, optionally aliased, and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MonitorLabelResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    @Override
    public MonitorLabelResponseProjection all$() {
        return all$(3);
    }

    /**
     * With no nested fields, all$ just selects both fields and ignores maxDepth, so the depth
     * budget has no effect here.
     */
    @Override
    public MonitorLabelResponseProjection all$(int maxDepth) {
        label();
        typename();
        return this;
    }

    public MonitorLabelResponseProjection label() {
        return label(null);
    }

    public MonitorLabelResponseProjection label(String alias) {
        fields.add(new GraphQLResponseField("label").alias(alias));
        return this;
    }

    public MonitorLabelResponseProjection typename() {
        return typename(null);
    }

    public MonitorLabelResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
