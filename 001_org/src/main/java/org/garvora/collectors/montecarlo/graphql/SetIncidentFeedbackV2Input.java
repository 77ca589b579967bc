/*
 * Holds the arguments of setIncidentFeedbackV2. It matches the first input except that feedback is
 * an IncidentFeedback value rather than free text. It can be built through setters, the
 * constructor or the Builder, and toString turns it into a GraphQL input object literal. The
 * @NotNull markers on incidentId and feedback are not checked by any code here; only a Bean
 * Validation run acts on them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SetIncidentFeedbackV2Input implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String incidentId;

    /**
     * Typed as IncidentFeedback, so getEntry formats it by that type rather than as a string.
     */
    @NotNull
    private IncidentFeedback feedback;

    /**
     * Optional; omitted from toString when null.
     */
    private String clientMutationId;

    public SetIncidentFeedbackV2Input() {
    }

    public SetIncidentFeedbackV2Input(
        String incidentId, 
        IncidentFeedback feedback, 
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

    public IncidentFeedback getFeedback() {
        return this.feedback;
    }

    public void setFeedback(IncidentFeedback feedback) {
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
        // Each non-null field becomes a "name: value" pair joined by ", " inside "{ " and " }".
        // With incidentId and feedback set, the output is "{ incidentId: <entry>, feedback:
        // <entry> }". With every field null it becomes "{  }".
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

    public static SetIncidentFeedbackV2Input.Builder builder() {
        return new Builder();
    }

    /**
     * Stages values with no null or format checks.
     */
    public static class Builder {

        private String incidentId;
        private IncidentFeedback feedback;
        private String clientMutationId;

        public SetIncidentFeedbackV2Input.Builder setIncidentId(String incidentId) {
            this.incidentId = incidentId;
            return this;
        }

        public SetIncidentFeedbackV2Input.Builder setFeedback(IncidentFeedback feedback) {
            this.feedback = feedback;
            return this;
        }

        public SetIncidentFeedbackV2Input.Builder setClientMutationId(String clientMutationId) {
            this.clientMutationId = clientMutationId;
            return this;
        }

        public SetIncidentFeedbackV2Input build() {
            // Order matters: incidentId, then feedback, then clientMutationId, matching the
            // constructor.
            return new SetIncidentFeedbackV2Input(incidentId, feedback, clientMutationId);
        }

    }

}
