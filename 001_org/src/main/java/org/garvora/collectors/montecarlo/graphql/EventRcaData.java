/*
 * Holds a root-cause analysis result for one event: the event's uuid plus a list of ExtendedRca
 * entries. It can be filled through setters, the two-argument constructor or the nested Builder,
 * and toString renders only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class EventRcaData  implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Event Uuid assigned to event by monte-carlo.
     */
    private String eventUuid;

    /**
     * Root-cause analysis for the event.
     */
    private List<ExtendedRca> rcas;

    public EventRcaData() {
    }

    /**
     * Stores the list reference as given, so later changes to that list are visible through
     * getRcas.
     */
    public EventRcaData(String eventUuid, List<ExtendedRca> rcas) {
        this.eventUuid = eventUuid;
        this.rcas = rcas;
    }

    /**
     * Event Uuid assigned to event by monte-carlo.
     */
    public String getEventUuid() {
        return eventUuid;
    }

    /**
     * Event Uuid assigned to event by monte-carlo.
     */
    public void setEventUuid(String eventUuid) {
        this.eventUuid = eventUuid;
    }

    /**
     * Root-cause analysis for the event.
     */
    public List<ExtendedRca> getRcas() {
        return rcas;
    }

    /**
     * Root-cause analysis for the event.
     */
    public void setRcas(List<ExtendedRca> rcas) {
        this.rcas = rcas;
    }

    @Override
    public String toString() {
        // Output is framed as "{ a, b }"; with both fields null it is "{  }", since StringJoiner
        // still writes the prefix and suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (eventUuid != null) {
            joiner.add("eventUuid: " + GraphQLRequestSerializer.getEntry(eventUuid));
        }
        if (rcas != null) {
            joiner.add("rcas: " + GraphQLRequestSerializer.getEntry(rcas));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values and creates a new EventRcaData on each build call, so one builder can
     * produce several instances with the same values; unset fields stay null.
     */
    public static class Builder {

        private String eventUuid;
        private List<ExtendedRca> rcas;

        public Builder setEventUuid(String eventUuid) {
            this.eventUuid = eventUuid;
            return this;
        }

        public Builder setRcas(List<ExtendedRca> rcas) {
            this.rcas = rcas;
            return this;
        }

        public EventRcaData build() {
            return new EventRcaData(eventUuid, rcas);
        }
    }
}
