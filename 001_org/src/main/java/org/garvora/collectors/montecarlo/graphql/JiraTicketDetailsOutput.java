/*
 * Pairs an assignee, a JiraUserOutput, with a list of JiraTicketStatusOutput entries in a
 * serializable value. Objects are filled through setters, the two-argument constructor or the
 * chained Builder, and both nested values are kept by reference. toString prints the non-null ones
 * and hands the nested object and the list to GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class JiraTicketDetailsOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private JiraUserOutput assignee;
    /**
     * Held as a list; an empty list is non-null and still appears in toString, while null is
     * skipped.
     */
    private List<JiraTicketStatusOutput> status;

    public JiraTicketDetailsOutput() {
    }

    public JiraTicketDetailsOutput(JiraUserOutput assignee, List<JiraTicketStatusOutput> status) {
        this.assignee = assignee;
        this.status = status;
    }

    public JiraUserOutput getAssignee() {
        return assignee;
    }

    public void setAssignee(JiraUserOutput assignee) {
        this.assignee = assignee;
    }

    public List<JiraTicketStatusOutput> getStatus() {
        return status;
    }

    public void setStatus(List<JiraTicketStatusOutput> status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // With both fields null the output is "{  }"; when both are present, assignee comes before
        // status.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (assignee != null) {
            joiner.add("assignee: " + GraphQLRequestSerializer.getEntry(assignee));
        }
        if (status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        }
        return joiner.toString();
    }

    public static JiraTicketDetailsOutput.Builder builder() {
        return new JiraTicketDetailsOutput.Builder();
    }

    public static class Builder {

        private JiraUserOutput assignee;
        private List<JiraTicketStatusOutput> status;

        public Builder() {
        }

        public Builder setAssignee(JiraUserOutput assignee) {
            this.assignee = assignee;
            return this;
        }

        /**
         * Stores the caller's list itself, so later edits to it reach every object built
         * afterwards.
         */
        public Builder setStatus(List<JiraTicketStatusOutput> status) {
            this.status = status;
            return this;
        }

        public JiraTicketDetailsOutput build() {
            return new JiraTicketDetailsOutput(assignee, status);
        }

    }
}
