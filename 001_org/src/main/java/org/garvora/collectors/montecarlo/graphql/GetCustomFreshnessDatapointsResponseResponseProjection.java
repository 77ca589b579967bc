/*
 * Selects which fields of a GetCustomFreshnessDatapointsResponse a query asks for by adding
 * GraphQLResponseField entries to the inherited fields collection. Field methods can be chained
 * one at a time, or all$ adds metric, the nested datapoints selection and __typename, in that
 * order. The projectionDepthOnFields map counts, for this projection instance only, how often
 * datapoints has been expanded, and that count limits how deep the nested selection goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GetCustomFreshnessDatapointsResponseResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Fetches everything defined between { and } for this object.
     *
     * @return current object
     */
    public GetCustomFreshnessDatapointsResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * Fetches everything defined between { and } for this object.
     *
     * @param maxProjectionDepth projection depth
     * @return current object
     */
    public GetCustomFreshnessDatapointsResponseResponseProjection all$(int maxProjectionDepth) {
        metric();
        // Trace for a new projection at the default depth of 3: the counter is 0, so the check
        // passes, the counter becomes 1, and the nested projection is built with all$(3 - 1) =
        // all$(2). The counter lives on this instance, so each later all$ call adds datapoints
        // again with one less depth, and once the counter exceeds maxProjectionDepth, datapoints
        // is skipped.
        if (projectionDepthOnFields.getOrDefault(
                "GetCustomFreshnessDatapointsResponseResponseProjection.CustomRuleDatapointResponseProjection.datapoints",
                0) <= maxProjectionDepth) {
            projectionDepthOnFields.put(
                    "GetCustomFreshnessDatapointsResponseResponseProjection.CustomRuleDatapointResponseProjection.datapoints",
                    projectionDepthOnFields.getOrDefault(
                            "GetCustomFreshnessDatapointsResponseResponseProjection.CustomRuleDatapointResponseProjection.datapoints",
                            0).intValue() + 1);
            datapoints(new CustomRuleDatapointResponseProjection()
                    .all$(maxProjectionDepth - projectionDepthOnFields.getOrDefault(
                            "GetCustomFreshnessDatapointsResponseResponseProjection.CustomRuleDatapointResponseProjection.datapoints",
                            Integer.valueOf(0))));
        }
        typename();
        return this;
    }

    public GetCustomFreshnessDatapointsResponseResponseProjection metric() {
        return metric(null);
    }

    public GetCustomFreshnessDatapointsResponseResponseProjection metric(String alias) {
        fields.add(new GraphQLResponseField("metric").alias(alias));
        return this;
    }

    public GetCustomFreshnessDatapointsResponseResponseProjection datapoints(
            CustomRuleDatapointResponseProjection subProjection) {
        return datapoints(null, subProjection);
    }

    public GetCustomFreshnessDatapointsResponseResponseProjection datapoints(String alias,
                                                                             CustomRuleDatapointResponseProjection subProjection) {
        // datapoints holds objects, so it takes a sub-projection that gives its nested selection
        // set, while metric and __typename take none.
        fields.add(new GraphQLResponseField("datapoints").alias(alias).projection(subProjection));
        return this;
    }

    public GetCustomFreshnessDatapointsResponseResponseProjection typename() {
        return typename(null);
    }

    public GetCustomFreshnessDatapointsResponseResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the name of the object's type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
