/*
 * Holds the arguments of the setIncidentFeedback mutation: the incident id, the feedback text and
 * an optional client mutation id. It is filled through setters, the constructor or the Builder,
 * and toString renders it as a GraphQL input object literal for use in a request. Neither the
 * constructor, the setters nor the Builder checks the @NotNull fields; those annotations only
 * matter where a Bean Validation validator is run.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SetIncidentFeedbackInput implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required by the schema, but it can still be null until it is set.
     */
    @NotNull
    private String incidentId;

    @NotNull
    private String feedback;

    /**
     * Optional, and left out of toString when null.
     */
    private String clientMutationId;

    public SetIncidentFeedbackInput() {
    }

    public SetIncidentFeedbackInput(
        String incidentId, 
        String feedback, 
        String clientMutationId) {
        this.incidentId = incidentId;
        this.feedback = feedback;
        this.clientMutationId = clientMutationId;
    }

    public String getIncidentId() {
        return this.incidentId;
    }

    public void setIncidentId(String incidentId) {
        this.incidentId = incidentId;
    }

    public String getFeedback() {
        return this.feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getClientMutationId() {
        return this.clientMutationId;
    }

    public void setClientMutationId(String clientMutationId) {
        this.clientMutationId = clientMutationId;
    }

    @Override
    public String toString() {
        // Only non-null fields are written, each formatted by GraphQLRequestSerializer.getEntry.
        // With only incidentId set the output is "{ incidentId: <entry> }". With nothing set, the
        // joiner's empty value of prefix plus suffix yields "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.incidentId != null) {
            joiner.add("incidentId: " + GraphQLRequestSerializer.getEntry(this.incidentId));
        }
        if (this.feedback != null) {
            joiner.add("feedback: " + GraphQLRequestSerializer.getEntry(this.feedback));
        }
        if (this.clientMutationId != null) {
            joiner.add("clientMutationId: " + GraphQLRequestSerializer.getEntry(this.clientMutationId));
        }
        return joiner.toString();
    }

    public static SetIncidentFeedbackInput.Builder builder() {
        return new Builder();
    }

    /**
     * Collects values without validation, so build() can produce an input with null required
     * fields.
     */
    public static class Builder {

        private String incidentId;
        private String feedback;
        private String clientMutationId;

        public SetIncidentFeedbackInput.Builder setIncidentId(String incidentId) {
            this.incidentId = incidentId;
            return this;
        }

        public SetIncidentFeedbackInput.Builder setFeedback(String feedback) {
            this.feedback = feedback;
            return this;
        }

        public SetIncidentFeedbackInput.Builder setClientMutationId(String clientMutationId) {
            this.clientMutationId = clientMutationId;
            return this;
        }

        public SetIncidentFeedbackInput build() {
            // Arguments are passed in constructor order: incidentId, feedback, clientMutationId.
            return new SetIncidentFeedbackInput(incidentId, feedback, clientMutationId);
        }

    }

}
