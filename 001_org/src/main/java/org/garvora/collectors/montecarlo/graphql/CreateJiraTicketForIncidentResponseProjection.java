/*
 * Builds the GraphQL selection set for the createJiraTicketForIncident payload. Field methods
 * append entries to the inherited field list and return this for chaining. all$ selects the nested
 * jiraTicket object, recursing into its own projection, and then __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class CreateJiraTicketForIncidentResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of how many times all$ has expanded each nested path. The depth passed
     * down is reduced by that count, which keeps the expansion finite.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateJiraTicketForIncidentResponseProjection all$() {
        return all$(3);
    }
    
    public CreateJiraTicketForIncidentResponseProjection all$(int depth) {
        // On a first call with depth 3, the count is 0 and 0 <= 3 passes. The count becomes 1, and
        // the ticket projection is expanded with depth 3 - 1 = 2.
        if (projectionDepthOnFields.getOrDefault("CreateJiraTicketForIncidentResponseProjection.JiraTicketOutputResponseProjection.jiraTicket", 0) <= depth) {
            projectionDepthOnFields.put("CreateJiraTicketForIncidentResponseProjection.JiraTicketOutputResponseProjection.jiraTicket", projectionDepthOnFields.getOrDefault("CreateJiraTicketForIncidentResponseProjection.JiraTicketOutputResponseProjection.jiraTicket", 0) + 1);
            jiraTicket(new JiraTicketOutputResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("CreateJiraTicketForIncidentResponseProjection.JiraTicketOutputResponseProjection.jiraTicket", 0)));
        }
        // Selected on every all$ call, whether or not the nested branch was added.
        typename();
        return this;
    }

    public CreateJiraTicketForIncidentResponseProjection jiraTicket(JiraTicketOutputResponseProjection subProjection) {
        return jiraTicket(null, subProjection);
    }

    public CreateJiraTicketForIncidentResponseProjection jiraTicket(String alias, JiraTicketOutputResponseProjection subProjection) {
        // A null alias leaves the field unaliased, and the sub-projection supplies the nested
        // selection.
        fields.add(new GraphQLResponseField("jiraTicket").alias(alias).projection(subProjection));
        return this;
    }

    public CreateJiraTicketForIncidentResponseProjection typename() {
        return typename(null);
    }

    public CreateJiraTicketForIncidentResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
