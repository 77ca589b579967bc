/*
 * Builds the selection set for a Jira ticket in a GraphQL response: seven scalar fields, a nested
 * details object and __typename. Each method appends one GraphQLResponseField to the inherited
 * fields list and returns this, so calls chain in request order. all$ selects everything. For
 * details it creates a JiraTicketDetailsOutputResponseProjection and calls its all$ with a smaller
 * depth, which in turn limits how far that projection expands assignee and status.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**Jira Ticket output object*/
@SuppressWarnings({"unused", "unchecked"})
public class JiraTicketOutputResponseProjection extends GraphQLResponseProjection {
    // Per-instance counter of how many times all$ has expanded each nested field, keyed by owner
    // class, child class and field name.
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    
    public JiraTicketOutputResponseProjection all$() {
        // The default budget of 3 gives details a depth of 2, and its assignee and status
        // projections a depth of 1.
        return all$(3);
    }
    
    // A second all$ on the same instance appends all fields again. Since the details counter is
    // already 1, the new details projection gets maxDepth minus 2.
    public JiraTicketOutputResponseProjection all$(int maxDepth) {
        ticketId();
        ticketUrl();
        ticketKey();
        incidentId();
        integrationId();
        createdBy();
        createdAt();
        // Trace with maxDepth 3: the details counter goes from 0 to 1 and details receives
        // all$(2). With maxDepth -1 the test 0 <= -1 fails, so details is left out while the
        // scalar fields and __typename are still selected.
        if (projectionDepthOnFields.getOrDefault("JiraTicketOutputResponseProjection.JiraTicketDetailsOutputResponseProjection.details", 0) <= maxDepth) {
            projectionDepthOnFields.put("JiraTicketOutputResponseProjection.JiraTicketDetailsOutputResponseProjection.details", projectionDepthOnFields.getOrDefault("JiraTicketOutputResponseProjection.JiraTicketDetailsOutputResponseProjection.details", 0) + 1);
            // The count is read back after the increment, so the child always gets maxDepth minus
            // the new count, not minus the old one.
            details(new JiraTicketDetailsOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("JiraTicketOutputResponseProjection.JiraTicketDetailsOutputResponseProjection.details", 0)));
        }
        // __typename is added after details, so it comes last in the selection.
        typename();
        return this;
    }
    
    /**Ticket ID*/
    public JiraTicketOutputResponseProjection ticketId() {
        return ticketId(null);
    }
    
    /**Ticket ID*/
    public JiraTicketOutputResponseProjection ticketId(String alias) {
        fields.add(new GraphQLResponseField("ticketId").alias(alias));
        return this;
    }
    
    /**Ticket URL*/
    public JiraTicketOutputResponseProjection ticketUrl() {
        return ticketUrl(null);
    }
    
    /**Ticket URL*/
    public JiraTicketOutputResponseProjection ticketUrl(String alias) {
        fields.add(new GraphQLResponseField("ticketUrl").alias(alias));
        return this;
    }
    
    /**Ticket key*/
    public JiraTicketOutputResponseProjection ticketKey() {
        return ticketKey(null);
    }
    
    /**Ticket key*/
    public JiraTicketOutputResponseProjection ticketKey(String alias) {
        fields.add(new GraphQLResponseField("ticketKey").alias(alias));
        return this;
    }
    
    /**Incident ID*/
    public JiraTicketOutputResponseProjection incidentId() {
        return incidentId(null);
    }
    
    /**Incident ID*/
    public JiraTicketOutputResponseProjection incidentId(String alias) {
        fields.add(new GraphQLResponseField("incidentId").alias(alias));
        return this;
    }
    
    /**MC Integration ID*/
    public JiraTicketOutputResponseProjection integrationId() {
        return integrationId(null);
    }
    
    /**MC Integration ID*/
    public JiraTicketOutputResponseProjection integrationId(String alias) {
        fields.add(new GraphQLResponseField("integrationId").alias(alias));
        return this;
    }
    
    /**MC user ID that created the ticket*/
    public JiraTicketOutputResponseProjection createdBy() {
        return createdBy(null);
    }
    
    /**MC user ID that created the ticket*/
    public JiraTicketOutputResponseProjection createdBy(String alias) {
        fields.add(new GraphQLResponseField("createdBy").alias(alias));
        return this;
    }
    
    /**When the ticket was created*/
    public JiraTicketOutputResponseProjection createdAt() {
        return createdAt(null);
    }
    
    /**When the ticket was created*/
    public JiraTicketOutputResponseProjection createdAt(String alias) {
        fields.add(new GraphQLResponseField("createdAt").alias(alias));
        return this;
    }
    
    /**Jira ticket details object*/
    public JiraTicketOutputResponseProjection details(JiraTicketDetailsOutputResponseProjection subProjection) {
        return details(null, subProjection);
    }
    
    /**Jira ticket details object*/
    public JiraTicketOutputResponseProjection details(String alias, JiraTicketDetailsOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("details").alias(alias).projection(subProjection));
        return this;
    }
    
    public JiraTicketOutputResponseProjection typename() {
        return typename(null);
    }
    
    public JiraTicketOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
