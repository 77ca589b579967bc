/*
 * Builds the selection for TimelineEventData, whose only nested field is timelineEvents. all$
 * expands that field through a TimeLineEventResponseProjection under the per-field depth counter
 * and then adds __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TimelineEventDataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TimelineEventDataResponseProjection all$() {
        return all$(3);
    }

    /**
     * For all$(): the counter check 0 <= 3 passes, the counter becomes 1 and the child gets
     * all$(2). That child adds only __typename, so the default selection returns just each event's
     * type name. To read event fields, build a TimeLineEventResponseProjection with its on...
     * fragment methods and pass it to timelineEvents instead.
     */
    public TimelineEventDataResponseProjection all$(int maxDepth) {
        // The check, the update and the depth read share one key; keep them identical when
        // editing.
        if (projectionDepthOnFields
                .getOrDefault("TimelineEventDataResponseProjection.TimeLineEventResponseProjection.timelineEvents", 0)
                <= maxDepth) {
            projectionDepthOnFields.put(
                    "TimelineEventDataResponseProjection.TimeLineEventResponseProjection.timelineEvents",
                    projectionDepthOnFields.getOrDefault(
                            "TimelineEventDataResponseProjection.TimeLineEventResponseProjection.timelineEvents", 0) + 1);
            timelineEvents(new TimeLineEventResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(
                    "TimelineEventDataResponseProjection.TimeLineEventResponseProjection.timelineEvents", 0)));
        }
        typename();
        return this;
    }

    public TimelineEventDataResponseProjection timelineEvents(TimeLineEventResponseProjection subProjection) {
        return timelineEvents(null, subProjection);
    }

    /**
     * The sub-projection applies to every element of the timelineEvents list.
     */
    public TimelineEventDataResponseProjection timelineEvents(String alias, TimeLineEventResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("timelineEvents").alias(alias).projection(subProjection));
        return this;
    }

    public TimelineEventDataResponseProjection typename() {
        return typename(null);
    }

    public TimelineEventDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
