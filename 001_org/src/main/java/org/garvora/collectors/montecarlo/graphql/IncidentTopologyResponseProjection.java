/*
 * Selects the response fields of an incident topology for a GraphQL query: the rootEvents field
 * with a nested event-topology sub-projection, and __typename. Each field method appends one entry
 * to the inherited collection and returns this, so calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentTopologyResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public IncidentTopologyResponseProjection all$() {
        return all$(3);
    }

    public IncidentTopologyResponseProjection all$(int maxDepth) {
        // For all$(3) on a new instance, the rootEvents count moves from 0 to 1 and the
        // event-topology projection is built with all$(2), so each nested level gets a smaller
        // budget. With a negative maxDepth, rootEvents is omitted and only __typename is
        // requested.
        if (projectionDepthOnFields.getOrDefault("IncidentTopologyResponseProjection.EventTopologyResponseProjection.rootEvents", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentTopologyResponseProjection.EventTopologyResponseProjection.rootEvents", projectionDepthOnFields.getOrDefault("IncidentTopologyResponseProjection.EventTopologyResponseProjection.rootEvents", 0) + 1);
            rootEvents(new EventTopologyResponseProjection().all$((maxDepth - projectionDepthOnFields.getOrDefault("IncidentTopologyResponseProjection.EventTopologyResponseProjection.rootEvents", 0))));
        }
        typename();
        return this;
    }

    public IncidentTopologyResponseProjection rootEvents(EventTopologyResponseProjection subProjection) {
        return rootEvents(null, subProjection);
    }
    public IncidentTopologyResponseProjection rootEvents(String alias, EventTopologyResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("rootEvents").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentTopologyResponseProjection typename() {
        return typename(null);
    }
    public IncidentTopologyResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
