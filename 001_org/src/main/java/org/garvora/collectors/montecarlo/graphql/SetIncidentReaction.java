/*
 * Carries a single Incident reference, either from Builder.setIncident through build() into the
 * constructor or through setIncident on an instance, and renders it in toString.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SetIncidentReaction implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nothing here rejects null, so a no-argument instance holds no incident until one is set.
     */
    private Incident incident;

    public SetIncidentReaction() {
    }

    public SetIncidentReaction(Incident incident) {
        this.incident = incident;
    }

    public Incident getIncident() {
        return incident;
    }

    public void setIncident(Incident incident) {
        this.incident = incident;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Skipping null yields "{  }" for an empty object; otherwise the output is one incident
        // entry inside the braces.
        if (incident != null) {
            joiner.add("incident: " + GraphQLRequestSerializer.getEntry(incident));
        }
        return joiner.toString();
    }

    public static SetIncidentReaction.Builder builder() {
        return new SetIncidentReaction.Builder();
    }

    public static class Builder {

        private Incident incident;

        public Builder() {
        }

        public Builder setIncident(Incident incident) {
            this.incident = incident;
            return this;
        }

        /**
         * Every call builds a new object, so the builder may be reused for several results.
         */
        public SetIncidentReaction build() {
            return new SetIncidentReaction(incident);
        }

    }
}
