/*
 * Builds the selection set for the top-level numeric correlation result by requesting
 * numericAnomalies, with a nested NumericAnomalyCorrelationResponseProjection, plus __typename.
 * all$ chains into the nested projection's all$, which in turn descends into correlations and
 * outliers. One call therefore produces the whole tree down to the leaf fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class NumericCorrelationRcaResultResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance counter of descents into numericAnomalies. all$ reads it both to decide whether
     * to stop and to shrink the depth it passes down.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public NumericCorrelationRcaResultResponseProjection() {
    }

    public NumericCorrelationRcaResultResponseProjection all$() {
        return all$(3);
    }

    public NumericCorrelationRcaResultResponseProjection all$(int maxDepth) {
        // Trace with the default maxDepth 3: the counter goes from 0 to 1 and the nested
        // projection gets all$(2). That projection counts on its own fresh map and gives its
        // correlations and outliers children all$(1).
        if (projectionDepthOnFields.getOrDefault("NumericCorrelationRcaResultResponseProjection.NumericAnomalyCorrelationResponseProjection.numericAnomalies", 0) <= maxDepth) {
            projectionDepthOnFields.put("NumericCorrelationRcaResultResponseProjection.NumericAnomalyCorrelationResponseProjection.numericAnomalies", 1 + projectionDepthOnFields.getOrDefault("NumericCorrelationRcaResultResponseProjection.NumericAnomalyCorrelationResponseProjection.numericAnomalies", 0));
            numericAnomalies(new NumericAnomalyCorrelationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("NumericCorrelationRcaResultResponseProjection.NumericAnomalyCorrelationResponseProjection.numericAnomalies", 0)));
        }
        typename();
        return this;
    }


    public NumericCorrelationRcaResultResponseProjection numericAnomalies(NumericAnomalyCorrelationResponseProjection subProjection) {
        return numericAnomalies(null, subProjection);
    }

    /**
     * The sub-projection decides which nested fields of each anomaly are returned.
     */
    public NumericCorrelationRcaResultResponseProjection numericAnomalies(String alias, NumericAnomalyCorrelationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("numericAnomalies").alias(alias).projection(subProjection));
        return this;
    }

    public NumericCorrelationRcaResultResponseProjection typename() {
        return typename(null);
    }

    public NumericCorrelationRcaResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
