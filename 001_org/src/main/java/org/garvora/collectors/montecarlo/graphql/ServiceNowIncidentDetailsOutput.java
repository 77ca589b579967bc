/*
 * Groups an incident's number, link, assigned user and state; the last two are
 * ServiceNowUserOutput and ServiceNowIncidentStateOutput objects, so toString nests their own
 * brace-framed text. Values reach an instance either through the four-argument constructor, which
 * Builder.build() calls, or through setters on an instance made with the no-argument constructor.
 * Only non-null fields appear in the printed form, always in the order number, link, assignedTo,
 * state.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ServiceNowIncidentDetailsOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String number;
    private String link;
    private ServiceNowUserOutput assignedTo;
    /**
     * The annotation is checked only when a Bean Validation validator is run on the object;
     * neither the constructor nor setState rejects null.
     */
    @NotNull
    private ServiceNowIncidentStateOutput state;

    public ServiceNowIncidentDetailsOutput() {
    }

    /**
     * Arguments are stored as given, with no null checks and no copies, so the user and state
     * objects are shared with the caller.
     */
    public ServiceNowIncidentDetailsOutput(String number, String link, ServiceNowUserOutput assignedTo, ServiceNowIncidentStateOutput state) {
        this.number = number;
        this.link = link;
        this.assignedTo = assignedTo;
        this.state = state;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ServiceNowUserOutput getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(ServiceNowUserOutput assignedTo) {
        this.assignedTo = assignedTo;
    }

    public ServiceNowIncidentStateOutput getState() {
        return state;
    }

    public void setState(ServiceNowIncidentStateOutput state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Fields are joined in declaration order with ", " between them; with only number and
        // state set, link and assignedTo are skipped and the text has the form "{ number: …,
        // state: … }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (number != null) {
            joiner.add("number: " + GraphQLRequestSerializer.getEntry(number));
        }
        if (link != null) {
            joiner.add("link: " + GraphQLRequestSerializer.getEntry(link));
        }
        if (assignedTo != null) {
            joiner.add("assignedTo: " + GraphQLRequestSerializer.getEntry(assignedTo));
        }
        // state is still tested for null here because the @NotNull rule is not enforced on this
        // path.
        if (state != null) {
            joiner.add("state: " + GraphQLRequestSerializer.getEntry(state));
        }
        return joiner.toString();
    }

    public static ServiceNowIncidentDetailsOutput.Builder builder() {
        return new ServiceNowIncidentDetailsOutput.Builder();
    }

    public static class Builder {

        private String number;
        private String link;
        private ServiceNowUserOutput assignedTo;
        private ServiceNowIncidentStateOutput state;

        public Builder() {
        }

        public Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        public Builder setAssignedTo(ServiceNowUserOutput assignedTo) {
            this.assignedTo = assignedTo;
            return this;
        }

        public Builder setState(ServiceNowIncidentStateOutput state) {
            this.state = state;
            return this;
        }

        public ServiceNowIncidentDetailsOutput build() {
            return new ServiceNowIncidentDetailsOutput(number, link, assignedTo, state);
        }

    }
}
