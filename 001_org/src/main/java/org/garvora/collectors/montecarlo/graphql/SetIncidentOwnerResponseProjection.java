/*
 * Builds the selection set for the setIncidentOwner result. Field methods add GraphQLResponseField
 * entries to the inherited list and return this for chaining. all$ selects incident, with a nested
 * IncidentResponseProjection bounded by a per-instance depth counter, plus __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetIncidentOwnerResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of how often all$ has expanded each nested field. Reusing an instance
     * lowers the depth passed to the nested projection each time.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SetIncidentOwnerResponseProjection all$() {
        return all$(3);
    }

    public SetIncidentOwnerResponseProjection all$(int maxDepth) {
        // Example: all$() uses 3, so on a fresh instance the count goes 0 to 1 and the nested
        // incident selection is built with depth 3 - 1 = 2.
        if (projectionDepthOnFields.getOrDefault("SetIncidentOwnerResponseProjection.IncidentResponseProjection.incident", 0) <= maxDepth) {
            projectionDepthOnFields.put("SetIncidentOwnerResponseProjection.IncidentResponseProjection.incident", projectionDepthOnFields.getOrDefault("SetIncidentOwnerResponseProjection.IncidentResponseProjection.incident", 0) + 1);
            incident(new IncidentResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SetIncidentOwnerResponseProjection.IncidentResponseProjection.incident", 0)));
        }
        typename();
        return this;
    }

    public SetIncidentOwnerResponseProjection incident(IncidentResponseProjection subProjection) {
        return incident(null, subProjection);
    }

    public SetIncidentOwnerResponseProjection incident(String alias, IncidentResponseProjection subProjection) {
        // Attaching the sub-projection makes incident render with its nested field selection.
        fields.add(new GraphQLResponseField("incident").alias(alias).projection(subProjection));
        return this;
    }

    public SetIncidentOwnerResponseProjection typename() {
        return typename(null);
    }

    public SetIncidentOwnerResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
