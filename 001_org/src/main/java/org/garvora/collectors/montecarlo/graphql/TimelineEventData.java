/*
 * Serializable value holding a list of timeline events, with a no-argument constructor, a getter,
 * a setter and a builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TimelineEventData implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<TimeLineEvent> timelineEvents;

    public TimelineEventData() {
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through this
     * object.
     */
    public TimelineEventData(List<TimeLineEvent> timelineEvents) {
        this.timelineEvents = timelineEvents;
    }

    public List<TimeLineEvent> getTimelineEvents() {
        return timelineEvents;
    }

    public void setTimelineEvents(List<TimeLineEvent> timelineEvents) {
        this.timelineEvents = timelineEvents;
    }

    @Override
    public String toString() {
        // Only non-null fields are printed. With a null list the result is the bare prefix and
        // suffix, "{  }", while an empty list still prints its entry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        if (timelineEvents != null) {
            joiner.add("timelineEvents: " + GraphQLRequestSerializer.getEntry(timelineEvents));
        }

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<TimeLineEvent> timelineEvents;

        public Builder setTimelineEvents(List<TimeLineEvent> timelineEvents) {
            this.timelineEvents = timelineEvents;
            return this;
        }

        /**
         * Each build() makes a new instance that shares the builder's current list.
         */
        public TimelineEventData build() {
            return new TimelineEventData(timelineEvents);
        }
    }
}
