/*
 * Builds the GraphQL selection set for an explanation data point. Each method appends one named
 * field to the inherited fields list and returns this for chaining. all$ selects all six data
 * fields and then __typename, in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ExplanationDataPointTypeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Delegates with a depth of 3, which changes nothing here because all$ does not read the
     * depth.
     */
    public ExplanationDataPointTypeResponseProjection all$() {
        return all$(3);
    }

    /**
     * None of the selected fields take a sub-projection, so maxDepth is never consulted and
     * all$(1) selects the same fields as all$(3).
     */
    public ExplanationDataPointTypeResponseProjection all$(int maxDepth) {

        queryId();

        timestamp();

        executionTime();

        baselineMetric();

        pctIncreaseOverBaselineUpperThreshold();

        isBreach();

        typename();
        return this;
    }

    public ExplanationDataPointTypeResponseProjection queryId() {
        return queryId(null);
    }

    /**
     * Each alias form adds a GraphQLResponseField with the given alias; the matching no-argument
     * method passes null.
     */
    public ExplanationDataPointTypeResponseProjection queryId(String alias) {
        fields.add(new GraphQLResponseField("queryId").alias(alias));
        return this;
    }

    public ExplanationDataPointTypeResponseProjection timestamp() {
        return timestamp(null);
    }

    public ExplanationDataPointTypeResponseProjection timestamp(String alias) {
        fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    public ExplanationDataPointTypeResponseProjection executionTime() {
        return executionTime(null);
    }

    public ExplanationDataPointTypeResponseProjection executionTime(String alias) {
        fields.add(new GraphQLResponseField("executionTime").alias(alias));
        return this;
    }

    public ExplanationDataPointTypeResponseProjection baselineMetric() {
        return baselineMetric(null);
    }

    public ExplanationDataPointTypeResponseProjection baselineMetric(String alias) {
        fields.add(new GraphQLResponseField("baselineMetric").alias(alias));
        return this;
    }

    public ExplanationDataPointTypeResponseProjection pctIncreaseOverBaselineUpperThreshold() {
        return pctIncreaseOverBaselineUpperThreshold(null);
    }

    public ExplanationDataPointTypeResponseProjection pctIncreaseOverBaselineUpperThreshold(
            String alias) {
        fields.add(new GraphQLResponseField("pctIncreaseOverBaselineUpperThreshold").alias(alias));
        return this;
    }

    public ExplanationDataPointTypeResponseProjection isBreach() {
        return isBreach(null);
    }

    public ExplanationDataPointTypeResponseProjection isBreach(String alias) {
        fields.add(new GraphQLResponseField("isBreach").alias(alias));
        return this;
    }

    public ExplanationDataPointTypeResponseProjection typename() {
        return typename(null);
    }

    /**
     * Adds the GraphQL meta-field __typename, which reports the object's concrete type name in the
     * response.
     */
    public ExplanationDataPointTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
