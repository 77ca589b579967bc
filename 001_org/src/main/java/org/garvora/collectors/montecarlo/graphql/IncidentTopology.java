/*
 * Wraps the list of root events of an incident topology as a serializable value object, built
 * through setters, the one-argument constructor, or the nested Builder. The list is held by
 * reference and may be null. toString prints "{  }" when the list is null; otherwise it prints "{
 * rootEvents: ", then the serializer's rendering of the list, then " }".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class IncidentTopology implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<EventTopology> rootEvents;

    public IncidentTopology() {

    }

    public IncidentTopology(List<EventTopology> rootEvents) {
        this.rootEvents = rootEvents;
    }


    public List<EventTopology> getRootEvents() {
        return rootEvents;
    }
    public void setRootEvents(List<EventTopology> rootEvents) {
        this.rootEvents = rootEvents;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.rootEvents != null) {
            joiner.add("rootEvents: " + GraphQLRequestSerializer.getEntry(this.rootEvents));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * build hands the same list reference to every instance it creates.
     */
    public static class Builder {
        private List<EventTopology> rootEvents;

        public Builder setRootEvents(List<EventTopology> rootEvents) {
            this.rootEvents = rootEvents;
            return this;
        }

        public IncidentTopology build() {
            return new IncidentTopology(rootEvents);
        }
    }

}
