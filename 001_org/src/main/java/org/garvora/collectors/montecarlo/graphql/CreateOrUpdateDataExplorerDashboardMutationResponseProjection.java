/*
 * Chooses the response fields returned for the data explorer dashboard mutation by adding them to
 * the inherited fields collection. all$ selects the nested dashboard, built through a fresh
 * sub-projection of reduced depth, followed by __typename. The single-argument methods forward a
 * null alias, and all methods return this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection of the {@code dataExplorerDashboard} and {@code __typename} fields.
 */
public class CreateOrUpdateDataExplorerDashboardMutationResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance record of how many times all$ has added the nested dashboard field.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateDataExplorerDashboardMutationResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateDataExplorerDashboardMutationResponseProjection all$(final int projectionDepth) {
        // Adds the field only while its count does not exceed the depth. all$(3) on a new instance
        // moves the count from 0 to 1, and all$(-1) skips the field entirely.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateDataExplorerDashboardMutationResponseProjection.DataExplorerDashboardTypeResponseProjection.dataExplorerDashboard", 0) <= projectionDepth) {
            projectionDepthOnFields.put("CreateOrUpdateDataExplorerDashboardMutationResponseProjection.DataExplorerDashboardTypeResponseProjection.dataExplorerDashboard", projectionDepthOnFields.getOrDefault("CreateOrUpdateDataExplorerDashboardMutationResponseProjection.DataExplorerDashboardTypeResponseProjection.dataExplorerDashboard", 0) + 1);
            // The nested depth shrinks by the updated count, for example 3 - 1 = 2 on a first
            // call.
            dataExplorerDashboard(new DataExplorerDashboardTypeResponseProjection().all$(projectionDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateDataExplorerDashboardMutationResponseProjection.DataExplorerDashboardTypeResponseProjection.dataExplorerDashboard", 0)));
        }
        typename();
        return this;
    }

    public CreateOrUpdateDataExplorerDashboardMutationResponseProjection dataExplorerDashboard(DataExplorerDashboardTypeResponseProjection subProjection) {
        return dataExplorerDashboard(null, subProjection);
    }

    public CreateOrUpdateDataExplorerDashboardMutationResponseProjection dataExplorerDashboard(String alias, DataExplorerDashboardTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataExplorerDashboard").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateDataExplorerDashboardMutationResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateDataExplorerDashboardMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
