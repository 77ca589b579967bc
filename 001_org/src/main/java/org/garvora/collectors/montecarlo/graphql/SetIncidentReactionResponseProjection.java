/*
 * Builds the selection set for the setIncidentReaction result, chaining each field method by
 * returning this. all$ selects incident through a nested IncidentResponseProjection, bounded by a
 * depth counter on this instance, and then __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetIncidentReactionResponseProjection extends GraphQLResponseProjection {

    /**
     * Tracks how many times all$ has expanded each nested field on this instance, so later
     * expansions get a smaller depth budget.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SetIncidentReactionResponseProjection all$() {
        return all$(3);
    }

    public SetIncidentReactionResponseProjection all$(int maxDepth) {
        // Example: all$(3) on a fresh instance raises the counter to 1 and builds the nested
        // incident projection with depth 3 - 1 = 2. A second call with 3 would pass 1.
        if (projectionDepthOnFields.getOrDefault("SetIncidentReactionResponseProjection.IncidentResponseProjection.incident", 0) <= maxDepth) {
            projectionDepthOnFields.put("SetIncidentReactionResponseProjection.IncidentResponseProjection.incident", projectionDepthOnFields.getOrDefault("SetIncidentReactionResponseProjection.IncidentResponseProjection.incident", 0) + 1);
            incident(new IncidentResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SetIncidentReactionResponseProjection.IncidentResponseProjection.incident", 0)));
        }
        typename();
        return this;
    }

    public SetIncidentReactionResponseProjection incident(IncidentResponseProjection subProjection) {
        return incident(null, subProjection);
    }

    public SetIncidentReactionResponseProjection incident(String alias, IncidentResponseProjection subProjection) {
        // The nested projection is attached so incident is sent with its own sub-selection.
        fields.add(new GraphQLResponseField("incident").alias(alias).projection(subProjection));
        return this;
    }

    public SetIncidentReactionResponseProjection typename() {
        return typename(null);
    }

    public SetIncidentReactionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
