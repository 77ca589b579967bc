/*
 * Selects which fields of the comparison-dashboard mutation payload a request returns, by
 * appending entries to the inherited fields collection. all$ picks the nested dashboard through a
 * sub-projection of lower depth and then __typename. The one-argument methods delegate with a null
 * alias, and every method returns this so calls can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection of the {@code dataExplorerComparisonDashboard} and {@code __typename} fields.
 */
public class CreateOrUpdateDataExplorerComparisonDashboardMutationResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how often all$ has expanded the nested dashboard field on this instance; each new
     * projection starts with an empty map, so nested projections keep their own counts.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateDataExplorerComparisonDashboardMutationResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateDataExplorerComparisonDashboardMutationResponseProjection all$(final int projectionDepth) {
        // Expands the field while its counter is at most the requested depth. With depth 3 the
        // counter runs 0, 1, 2, 3 over four calls on one instance, and later calls add only
        // __typename. A negative depth skips the field at once.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateDataExplorerComparisonDashboardMutationResponseProjection.DataExplorerComparisonDashboardTypeResponseProjection.dataExplorerComparisonDashboard", 0) <= projectionDepth) {
            projectionDepthOnFields.put("CreateOrUpdateDataExplorerComparisonDashboardMutationResponseProjection.DataExplorerComparisonDashboardTypeResponseProjection.dataExplorerComparisonDashboard", projectionDepthOnFields.getOrDefault("CreateOrUpdateDataExplorerComparisonDashboardMutationResponseProjection.DataExplorerComparisonDashboardTypeResponseProjection.dataExplorerComparisonDashboard", 0) + 1);
            // Passes the depth minus the just-incremented counter, so a first all$(3) asks the
            // nested projection for depth 2 and a first all$(0) passes -1.
            dataExplorerComparisonDashboard(new DataExplorerComparisonDashboardTypeResponseProjection().all$(projectionDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateDataExplorerComparisonDashboardMutationResponseProjection.DataExplorerComparisonDashboardTypeResponseProjection.dataExplorerComparisonDashboard", 0)));
        }
        typename();
        return this;
    }

    public CreateOrUpdateDataExplorerComparisonDashboardMutationResponseProjection dataExplorerComparisonDashboard(DataExplorerComparisonDashboardTypeResponseProjection subProjection) {
        return dataExplorerComparisonDashboard(null, subProjection);
    }

    public CreateOrUpdateDataExplorerComparisonDashboardMutationResponseProjection dataExplorerComparisonDashboard(String alias, DataExplorerComparisonDashboardTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataExplorerComparisonDashboard").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateDataExplorerComparisonDashboardMutationResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateDataExplorerComparisonDashboardMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
