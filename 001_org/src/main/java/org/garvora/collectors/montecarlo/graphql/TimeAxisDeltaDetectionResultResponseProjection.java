/*
 * Builds the selection for a delta detection result, made of the scalar field delta plus
 * __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TimeAxisDeltaDetectionResultResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TimeAxisDeltaDetectionResultResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is ignored because there are no nested projections to limit. Any depth, even a
     * negative one, adds delta and then __typename.
     */
    public TimeAxisDeltaDetectionResultResponseProjection all$(int maxDepth) {
        delta();
        typename();
        return this;
    }

    /**
     * Passes a null alias to the aliased form below, which holds the actual fields.add call.
     */
    public TimeAxisDeltaDetectionResultResponseProjection delta() {
        return delta(null);
    }

    public TimeAxisDeltaDetectionResultResponseProjection delta(String alias) {
        fields.add(new GraphQLResponseField("delta").alias(alias));
        return this;
    }

    /**
     * Selects __typename so the response names the concrete type.
     */
    public TimeAxisDeltaDetectionResultResponseProjection typename() {
        return typename(null);
    }

    public TimeAxisDeltaDetectionResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
