/*
 * Builds the selection set for the setJobGeneratesIncidents result. Field methods add entries to
 * the inherited fields list and return this. all$ selects dbtJob, nesting a
 * DbtJobResponseProjection bounded by a per-instance depth counter, and then __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetJobGeneratesIncidentsResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts expansions per nested field on this instance; each all$ call raises it and lowers the
     * depth handed to the nested projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SetJobGeneratesIncidentsResponseProjection all$() {
        return all$(3);
    }

    public SetJobGeneratesIncidentsResponseProjection all$(int maxDepth) {
        // Example: all$() uses maxDepth 3, so the counter goes 0 to 1 and the DbtJob sub-selection
        // is built with all$(2).
        if (projectionDepthOnFields.getOrDefault("SetJobGeneratesIncidentsResponseProjection.DbtJobResponseProjection.dbtJob", 0) <= maxDepth) {
            projectionDepthOnFields.put("SetJobGeneratesIncidentsResponseProjection.DbtJobResponseProjection.dbtJob", projectionDepthOnFields.getOrDefault("SetJobGeneratesIncidentsResponseProjection.DbtJobResponseProjection.dbtJob", 0) + 1);
            dbtJob(new DbtJobResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SetJobGeneratesIncidentsResponseProjection.DbtJobResponseProjection.dbtJob", 0)));
        }
        typename();
        return this;
    }

    public SetJobGeneratesIncidentsResponseProjection dbtJob(DbtJobResponseProjection subProjection) {
        return dbtJob(null, subProjection);
    }

    public SetJobGeneratesIncidentsResponseProjection dbtJob(String alias, DbtJobResponseProjection subProjection) {
        // Attaching the sub-projection makes dbtJob render with its nested fields.
        fields.add(new GraphQLResponseField("dbtJob").alias(alias).projection(subProjection));
        return this;
    }

    public SetJobGeneratesIncidentsResponseProjection typename() {
        return typename(null);
    }

    public SetJobGeneratesIncidentsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
