/*
 * Holds the RCA data for an incident: one primaryRca object plus two lists, eventRcas and
 * incidentRcas. It can be filled through setters, through the all-argument constructor, or through
 * Builder, which hands its values to that constructor. toString prints only the parts that are not
 * null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class IncidentRcaData implements Serializable {
    private static final long serialVersionUID = 1L;
    private PrimaryRcaData primaryRca;

    private List<EventRcaData> eventRcas;

    private List<IncidentScopedRcaData> incidentRcas;


    public IncidentRcaData() {
    }

    /**
     * The lists are stored as given, not copied, so later changes to a caller's list show through
     * getEventRcas and getIncidentRcas. Null is accepted for any argument.
     */
    public IncidentRcaData(
            PrimaryRcaData primaryRca,
            List<EventRcaData> eventRcas,
            List<IncidentScopedRcaData> incidentRcas
    ) {
        this.primaryRca = primaryRca;
        this.eventRcas = eventRcas;
        this.incidentRcas = incidentRcas;
    }

    public PrimaryRcaData getPrimaryRca() {
        return primaryRca;
    }

    public void setPrimaryRca(PrimaryRcaData primaryRca) {
        this.primaryRca = primaryRca;
    }

    public List<EventRcaData> getEventRcas() {
        return eventRcas;
    }

    public void setEventRcas(List<EventRcaData> eventRcas) {
        this.eventRcas = eventRcas;
    }

    public List<IncidentScopedRcaData> getIncidentRcas() {
        return incidentRcas;
    }

    public void setIncidentRcas(List<IncidentScopedRcaData> incidentRcas) {
        this.incidentRcas = incidentRcas;
    }

    /**
     * Each part is added only when it is non-null, so an instance with nothing set prints {  }. An
     * empty list is not null, so it is still printed.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (primaryRca != null) {
            joiner.add("primaryRca: " + GraphQLRequestSerializer.getEntry(primaryRca));
        }
        if (eventRcas != null) {
            joiner.add("eventRcas: " + GraphQLRequestSerializer.getEntry(eventRcas));
        }
        if (incidentRcas != null) {
            joiner.add("incidentRcas: " + GraphQLRequestSerializer.getEntry(incidentRcas));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private PrimaryRcaData primaryRca;

        private List<EventRcaData> eventRcas;

        private List<IncidentScopedRcaData> incidentRcas;


        public Builder setPrimaryRca(PrimaryRcaData primaryRca) {
            this.primaryRca = primaryRca;
            return this;
        }
        public Builder setEventRcas(List<EventRcaData> eventRcas) {
            this.eventRcas = eventRcas;
            return this;
        }
        public Builder setIncidentRcas(List<IncidentScopedRcaData> incidentRcas) {
            this.incidentRcas = incidentRcas;
            return this;
        }

        /**
         * Passes the builder's current references straight to the constructor, so a list given to
         * the builder is shared with every instance built from it.
         */
        public IncidentRcaData build() {
            return new IncidentRcaData(
                    primaryRca,
                    eventRcas,
                    incidentRcas
            );
        }

    }

}
