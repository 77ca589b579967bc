/*
 * Carries the result of setIncidentFeedbackV2: the affected incident and the echoed client
 * mutation id. Values come in through setters, the two-field constructor or the Builder, and
 * toString renders the non-null ones as a GraphQL literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SetIncidentFeedbackV2Payload implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * May be null when the selection did not ask for it or the server returned none.
     */
    private Incident incident;

    private String clientMutationId;

    public SetIncidentFeedbackV2Payload() {
    }

    public SetIncidentFeedbackV2Payload(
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
        // Skips null fields. The incident object and the string are both formatted through
        // GraphQLRequestSerializer.getEntry. When both fields are null the joiner returns its
        // empty value, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.incident != null) {
            joiner.add("incident: " + GraphQLRequestSerializer.getEntry(this.incident));
        }
        if (this.clientMutationId != null) {
            joiner.add("clientMutationId: " + GraphQLRequestSerializer.getEntry(this.clientMutationId));
        }
        return joiner.toString();
    }

    public static SetIncidentFeedbackV2Payload.Builder builder() {
        return new Builder();
    }

    /**
     * Holds staged values only; nothing is validated before build().
     */
    public static class Builder {

        private Incident incident;
        private String clientMutationId;

        public SetIncidentFeedbackV2Payload.Builder setIncident(Incident incident) {
            this.incident = incident;
            return this;
        }

        public SetIncidentFeedbackV2Payload.Builder setClientMutationId(String clientMutationId) {
            this.clientMutationId = clientMutationId;
            return this;
        }

        public SetIncidentFeedbackV2Payload build() {
            // Values go to the constructor in the order incident, clientMutationId.
            return new SetIncidentFeedbackV2Payload(incident, clientMutationId);
        }

    }

}
