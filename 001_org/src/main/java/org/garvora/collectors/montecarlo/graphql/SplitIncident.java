/*
 * Holds a single incident UUID string for splitting an incident. It offers setters, a fluent
 * Builder and a toString that prints the UUID only when it is set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SplitIncident implements Serializable {

    private static final long serialVersionUID = 1L;

    private String incidentUuid;

    public SplitIncident() {
    }

    /**
     * The value is stored as given; no format check is made, so any string, including null or
     * empty, is accepted.
     */
    public SplitIncident(String incidentUuid) {
        this.incidentUuid = incidentUuid;
    }

    public String getIncidentUuid() {
        return incidentUuid;
    }

    public void setIncidentUuid(String incidentUuid) {
        this.incidentUuid = incidentUuid;
    }

    @Override
    public String toString() {
        // A null UUID yields "{  }". Otherwise the output is "{ incidentUuid: " plus getEntry's
        // rendering of the string and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (incidentUuid != null) {
            joiner.add("incidentUuid: " + GraphQLRequestSerializer.getEntry(incidentUuid));
        }
        return joiner.toString();
    }

    public static SplitIncident.Builder builder() {
        return new SplitIncident.Builder();
    }

    public static class Builder {

        private String incidentUuid;

        public Builder() {
        }

        public Builder setIncidentUuid(String incidentUuid) {
            this.incidentUuid = incidentUuid;
            return this;
        }

        public SplitIncident build() {
            return new SplitIncident(incidentUuid);
        }

    }
}
