/*
 * Serializable holder for the result of linking a Jira ticket to an incident, carrying one
 * JiraTicketOutput. It can be filled through the constructor, the setter or the nested Builder,
 * and toString writes only non-null fields in a brace-wrapped, comma-separated form using the
 * GraphQL serializer's entry formatting.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

@SuppressWarnings("unused")
public class LinkJiraTicketForIncident implements Serializable {
    
    /**
     * Fixed version id, so serialized instances stay compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    private JiraTicketOutput jiraTicket;
    
    public LinkJiraTicketForIncident() {
        // Empty constructor
    }
    
    public LinkJiraTicketForIncident(JiraTicketOutput jiraTicket) {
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
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        // A null ticket is left out, so an empty object prints as "{  }", the prefix and suffix
        // with nothing between them.
        if (jiraTicket != null) {
            sj.add("jiraTicket: " + GraphQLRequestSerializer.getEntry(jiraTicket));
        }
        return sj.toString();
    }
    
    /**
     * Builder class for LinkJiraTicketForIncident
     */
    public static class Builder {
        
        private JiraTicketOutput jiraTicket;
        
        public Builder setJiraTicket(JiraTicketOutput jiraTicket) {
            this.jiraTicket = jiraTicket;
            return this;
        }
        
        /**
         * Each build creates a new instance from the builder's current value, so one builder can
         * produce several objects.
         */
        public LinkJiraTicketForIncident build() {
            return new LinkJiraTicketForIncident(jiraTicket);
        }
        
    }
    
    /**
     * Create a new builder
     * @return a new builder instance
     */
    public static Builder builder() {
        return new Builder();
    }
    
}
