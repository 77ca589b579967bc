/*
 * Holds one Event and a list of upstream Events. They can be set through setters, through the
 * two-argument constructor, or through the nested Builder, whose build() passes both values
 * straight to that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class EventTopology implements Serializable {
    private static final long serialVersionUID = 1L;
    private Event event;
    private List<Event> upstream;

    public EventTopology() {
    }

    /**
     * Both references are stored exactly as given, with no copy, so later changes to the passed
     * list show through getUpstream.
     */
    public EventTopology(Event event, List<Event> upstream) {
        this.event = event;
        this.upstream = upstream;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public List<Event> getUpstream() {
        return upstream;
    }

    public void setUpstream(List<Event> upstream) {
        this.upstream = upstream;
    }

    @Override
    public String toString() {
        // Only non-null fields are printed, each value formatted by
        // GraphQLRequestSerializer.getEntry, inside the "{ " and " }" wrappers; with both fields
        // null the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (event != null) {
            joiner.add("event: " + GraphQLRequestSerializer.getEntry(event));
        }
        if (upstream != null) {
            joiner.add("upstream: " + GraphQLRequestSerializer.getEntry(upstream));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Event event;
        private List<Event> upstream;

        public Builder setEvent(Event event) {
            this.event = event;
            return this;
        }

        public Builder setUpstream(List<Event> upstream) {
            this.upstream = upstream;
            return this;
        }

        /**
         * A field never set on this builder stays null in the built EventTopology.
         */
        public EventTopology build() {
            return new EventTopology(event, upstream);
        }
    }
}
