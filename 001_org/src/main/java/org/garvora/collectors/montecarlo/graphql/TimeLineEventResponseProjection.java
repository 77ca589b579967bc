/*
 * Builds the selection for a TimeLineEvent through inline fragments. Each on... method adds a
 * field named "...on <Type>" that carries a sub-projection, so those fields are requested only
 * when the returned event has that type. all$ adds only __typename, so callers must add the
 * fragments themselves to get any event data. Each call returns this so calls can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TimeLineEventResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TimeLineEventResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is not used, and no fragment is added automatically. Example: all$() alone yields
     * just __typename for each event.
     */
    public TimeLineEventResponseProjection all$(int maxDepth) {
        typename();
        return this;
    }

    /**
     * Shorthand for the aliased form with a null alias.
     */
    public TimeLineEventResponseProjection onEventDataIncidentOwnerUpdateTimeline(
            EventDataIncidentOwnerUpdateTimelineResponseProjection subProjection) {
        return onEventDataIncidentOwnerUpdateTimeline(null, subProjection);
    }

    public TimeLineEventResponseProjection onEventDataIncidentOwnerUpdateTimeline(String alias,
                                                                                  EventDataIncidentOwnerUpdateTimelineResponseProjection subProjection) {
        // The name string uses GraphQL inline-fragment syntax. Its type name must match the schema
        // type exactly, and the sub-projection lists the fields wanted from that type.
        fields.add(new GraphQLResponseField("...on EventDataIncidentOwnerUpdateTimeline")
                .alias(alias).projection(subProjection));
        return this;
    }

    public TimeLineEventResponseProjection onEventDataIncidentCommentTimeline(
            EventDataIncidentCommentTimelineResponseProjection subProjection) {
        return onEventDataIncidentCommentTimeline(null, subProjection);
    }

    public TimeLineEventResponseProjection onEventDataIncidentCommentTimeline(String alias,
                                                                              EventDataIncidentCommentTimelineResponseProjection subProjection) {
        // Same pattern for comment events: the fields of the given sub-projection are requested
        // only for events of type EventDataIncidentCommentTimeline.
        fields.add(new GraphQLResponseField("...on EventDataIncidentCommentTimeline")
                .alias(alias).projection(subProjection));
        return this;
    }

    public TimeLineEventResponseProjection onEventDataIncidentSeverityUpdateTimeline(
            EventDataIncidentSeverityUpdateTimelineResponseProjection subProjection) {
        return onEventDataIncidentSeverityUpdateTimeline(null, subProjection);
    }

    public TimeLineEventResponseProjection onEventDataIncidentSeverityUpdateTimeline(String alias,
                                                                                     EventDataIncidentSeverityUpdateTimelineResponseProjection subProjection) {
        // Fields from this sub-projection are requested only for events of type
        // EventDataIncidentSeverityUpdateTimeline.
        fields.add(new GraphQLResponseField("...on EventDataIncidentSeverityUpdateTimeline")
                .alias(alias).projection(subProjection));
        return this;
    }

    public TimeLineEventResponseProjection onEventDataIncidentReactionUpdateTimeline(
            EventDataIncidentReactionUpdateTimelineResponseProjection subProjection) {
        return onEventDataIncidentReactionUpdateTimeline(null, subProjection);
    }

    public TimeLineEventResponseProjection onEventDataIncidentReactionUpdateTimeline(String alias,
                                                                                     EventDataIncidentReactionUpdateTimelineResponseProjection subProjection) {
        // Same fragment pattern, restricted to EventDataIncidentReactionUpdateTimeline events.
        fields.add(new GraphQLResponseField("...on EventDataIncidentReactionUpdateTimeline")
                .alias(alias).projection(subProjection));
        return this;
    }

    public TimeLineEventResponseProjection onEventDataIncidentStatusUpdateTimeline(
            EventDataIncidentStatusUpdateTimelineResponseProjection subProjection) {
        return onEventDataIncidentStatusUpdateTimeline(null, subProjection);
    }

    public TimeLineEventResponseProjection onEventDataIncidentStatusUpdateTimeline(String alias,
                                                                                   EventDataIncidentStatusUpdateTimelineResponseProjection subProjection) {
        // Same fragment pattern, restricted to EventDataIncidentStatusUpdateTimeline events.
        fields.add(new GraphQLResponseField("...on EventDataIncidentStatusUpdateTimeline")
                .alias(alias).projection(subProjection));
        return this;
    }

    public TimeLineEventResponseProjection onEventDataIncidentSplitTimeline(
            EventDataIncidentSplitTimelineResponseProjection subProjection) {
        return onEventDataIncidentSplitTimeline(null, subProjection);
    }

    public TimeLineEventResponseProjection onEventDataIncidentSplitTimeline(String alias,
                                                                            EventDataIncidentSplitTimelineResponseProjection subProjection) {
        // Same fragment pattern, restricted to EventDataIncidentSplitTimeline events.
        fields.add(new GraphQLResponseField("...on EventDataIncidentSplitTimeline")
                .alias(alias).projection(subProjection));
        return this;
    }

    /**
     * __typename tells the caller which concrete event type each entry is, which is how fragment
     * results can be matched back to their type.
     */
    public TimeLineEventResponseProjection typename() {
        return typename(null);
    }

    public TimeLineEventResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
