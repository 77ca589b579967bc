/*
 * Holds the payload of the createJiraTicketForIncident mutation, a single Jira ticket object, as a
 * serializable value. It can be filled through the constructors, the setter or the fluent builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateJiraTicketForIncident implements Serializable {

    private static final long serialVersionUID = 1L;

    private JiraTicketOutput jiraTicket;

    public CreateJiraTicketForIncident() {
    }

    public CreateJiraTicketForIncident(JiraTicketOutput jiraTicket) {
        this.jiraTicket = jiraTicket;
    }

    public JiraTicketOutput getJiraTicket() {
        return jiraTicket;
    }

    public void setJiraTicket(JiraTicketOutput jiraTicket) {
        this.jiraTicket = jiraTicket;
    }


    @Override
    public String toString() {
        // A null ticket is skipped instead of printed, so an empty instance prints as "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (jiraTicket != null) {
            joiner.add("jiraTicket: " + GraphQLRequestSerializer.getEntry(jiraTicket));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private JiraTicketOutput jiraTicket;

        public Builder setJiraTicket(JiraTicketOutput jiraTicket) {
            this.jiraTicket = jiraTicket;
            return this;
        }

        /**
         * If the ticket was never set on the builder, the built instance holds a null ticket.
         */
        public CreateJiraTicketForIncident build() {
            return new CreateJiraTicketForIncident(jiraTicket);
        }
    }
}
