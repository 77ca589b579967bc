/*
 * Builds the field selection for an EventTopology result. The event and upstream fields each take
 * a nested EventResponseProjection, and all$ selects both plus __typename. It caps how deep the
 * nested projections go by keeping per-field counters on this instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class EventTopologyResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds one counter per nested field, keyed by a fixed string. It records how many times all$
     * has expanded that field on this instance and is never reset.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public EventTopologyResponseProjection all$() {
        return all$(3);
    }

    public EventTopologyResponseProjection all$(int maxDepth) {
        // On a fresh instance the counter is 0, which is within maxDepth, so it becomes 1 and the
        // child gets all$(maxDepth - 1); all$() therefore passes depth 2. Each repeat call on the
        // same instance passes one less. Once the counter exceeds maxDepth the field is skipped.
        if (projectionDepthOnFields.getOrDefault("EventTopologyResponseProjection.EventResponseProjection.event", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventTopologyResponseProjection.EventResponseProjection.event", projectionDepthOnFields.getOrDefault("EventTopologyResponseProjection.EventResponseProjection.event", 0) + 1);
            event(new EventResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventTopologyResponseProjection.EventResponseProjection.event", 0)));
        }
        // The count works as it does for event but under its own key, so the two fields are
        // limited independently.
        if (projectionDepthOnFields.getOrDefault("EventTopologyResponseProjection.EventResponseProjection.upstream", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventTopologyResponseProjection.EventResponseProjection.upstream", projectionDepthOnFields.getOrDefault("EventTopologyResponseProjection.EventResponseProjection.upstream", 0) + 1);
            upstream(new EventResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventTopologyResponseProjection.EventResponseProjection.upstream", 0)));
        }
        typename();
        return this;
    }

    public EventTopologyResponseProjection event(EventResponseProjection subProjection) {
        return event(null, subProjection);
    }

    /**
     * Each call adds one more event entry, carrying its sub-projection and alias, to the inherited
     * fields collection, then returns this for chaining.
     */
    public EventTopologyResponseProjection event(String alias, EventResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("event").alias(alias).projection(subProjection));
        return this;
    }

    public EventTopologyResponseProjection upstream(EventResponseProjection subProjection) {
        return upstream(null, subProjection);
    }

    public EventTopologyResponseProjection upstream(String alias, EventResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("upstream").alias(alias).projection(subProjection));
        return this;
    }

    public EventTopologyResponseProjection typename() {
        return typename(null);
    }

    public EventTopologyResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
