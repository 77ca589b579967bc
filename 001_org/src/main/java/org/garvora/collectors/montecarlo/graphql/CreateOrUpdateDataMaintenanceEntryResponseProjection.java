/*
 * Picks the response fields of the maintenance entry mutation payload and appends them to the
 * inherited fields collection. all$ adds the nested entry through a new sub-projection of reduced
 * depth and then __typename. The other methods add one field each, forwarding a null alias when
 * none is given, and return this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection of the {@code entry} and {@code __typename} fields.
 */
public class CreateOrUpdateDataMaintenanceEntryResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts all$ expansions of the entry field on this instance only.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateDataMaintenanceEntryResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateDataMaintenanceEntryResponseProjection all$(final int projectionDepth) {
        // Expansion continues while the count is at most the depth. The first four calls of
        // all$(3) on one instance expand the field, and later calls add only __typename.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateDataMaintenanceEntryResponseProjection.DataMaintenanceEntryResponseProjection.entry", 0) <= projectionDepth) {
            projectionDepthOnFields.put("CreateOrUpdateDataMaintenanceEntryResponseProjection.DataMaintenanceEntryResponseProjection.entry", projectionDepthOnFields.getOrDefault("CreateOrUpdateDataMaintenanceEntryResponseProjection.DataMaintenanceEntryResponseProjection.entry", 0) + 1);
            // A first call at depth 3 gives the nested projection 3 - 1 = 2.
            entry(new DataMaintenanceEntryResponseProjection().all$(projectionDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateDataMaintenanceEntryResponseProjection.DataMaintenanceEntryResponseProjection.entry", 0)));
        }
        typename();
        return this;
    }

    public CreateOrUpdateDataMaintenanceEntryResponseProjection entry(DataMaintenanceEntryResponseProjection subProjection) {
        return entry(null, subProjection);
    }

    public CreateOrUpdateDataMaintenanceEntryResponseProjection entry(String alias, DataMaintenanceEntryResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("entry").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateDataMaintenanceEntryResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateDataMaintenanceEntryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
