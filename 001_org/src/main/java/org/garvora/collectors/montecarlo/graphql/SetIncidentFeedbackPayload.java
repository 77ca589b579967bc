/*
 * Carries the result of setIncidentFeedback: the affected incident and the client mutation id
 * passed back by the server. Instances come from the no-arg constructor plus setters, the all-args
 * constructor or the Builder. toString writes the set fields in GraphQL literal form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SetIncidentFeedbackPayload implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Either field may be null when the response did not select it or the server left it out.
     */
    private Incident incident;

    private String clientMutationId;

    public SetIncidentFeedbackPayload() {
    }

    public SetIncidentFeedbackPayload(
        Incident incident, 
        String clientMutationId) {
        this.incident = incident;
        this.clientMutationId = clientMutationId;
    }

    public Incident getIncident() {
        return this.incident;
    }

    public void setIncident(Incident incident) {
        this.incident = incident;
    }

    public String getClientMutationId() {
        return this.clientMutationId;
    }

    public void setClientMutationId(String clientMutationId) {
        this.clientMutationId = clientMutationId;
    }

    @Override
    public String toString() {
        // Null fields are skipped. The incident is rendered through
        // GraphQLRequestSerializer.getEntry, the same formatter used for the string field. A
        // payload with nothing set renders as "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.incident != null) {
            joiner.add("incident: " + GraphQLRequestSerializer.getEntry(this.incident));
        }
        if (this.clientMutationId != null) {
            joiner.add("clientMutationId: " + GraphQLRequestSerializer.getEntry(this.clientMutationId));
        }
        return joiner.toString();
    }

    public static SetIncidentFeedbackPayload.Builder builder() {
        return new Builder();
    }

    /**
     * Plain staging holder with no checks; build() copies the staged values straight into the
     * constructor.
     */
    public static class Builder {

        private Incident incident;
        private String clientMutationId;

        public SetIncidentFeedbackPayload.Builder setIncident(Incident incident) {
            this.incident = incident;
            return this;
        }

        public SetIncidentFeedbackPayload.Builder setClientMutationId(String clientMutationId) {
            this.clientMutationId = clientMutationId;
            return this;
        }

        public SetIncidentFeedbackPayload build() {
            return new SetIncidentFeedbackPayload(incident, clientMutationId);
        }

    }

}
