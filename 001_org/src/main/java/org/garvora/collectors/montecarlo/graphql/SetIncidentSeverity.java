/*
 * Holds one Incident, given through the one-argument constructor, setIncident or the Builder, and
 * shown by toString when set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SetIncidentSeverity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Incident incident;

    public SetIncidentSeverity() {
    }

    /**
     * Stores the reference without copying, so the caller and this object see the same Incident.
     */
    public SetIncidentSeverity(Incident incident) {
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
        // Only a non-null incident is added, so an unset object prints as the empty frame "{  }".
        if (incident != null) {
            joiner.add("incident: " + GraphQLRequestSerializer.getEntry(incident));
        }
        return joiner.toString();
    }

    public static SetIncidentSeverity.Builder builder() {
        return new SetIncidentSeverity.Builder();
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
         * Returns a new instance built from whatever Incident the builder holds, possibly null.
         */
        public SetIncidentSeverity build() {
            return new SetIncidentSeverity(incident);
        }

    }
}
