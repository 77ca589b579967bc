/*
 * Builds the selection set for a LinkJiraTicketForIncident result by chaining field methods that
 * append to the inherited fields list. all$ selects the nested jiraTicket object and __typename,
 * and limits recursion into the nested projection with a per-instance depth counter.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class LinkJiraTicketForIncidentResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how many times all$ has expanded each nested field key on this instance, and keeps
     * that count across calls.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public LinkJiraTicketForIncidentResponseProjection all$() {
        return all$(3);
    }

    public LinkJiraTicketForIncidentResponseProjection all$(int maxDepth) {
        {
            String key = "LinkJiraTicketForIncidentResponseProjection.JiraTicketOutputResponseProjection.jiraTicket";
            // Expansion goes ahead only while the stored count is at most maxDepth. With the
            // default of 3, the first call finds 0, stores 1 and passes 3 - 1 = 2 to the nested
            // projection.
            if (this.projectionDepthOnFields.getOrDefault(key, 0) <= maxDepth) {
                this.projectionDepthOnFields.put(key, this.projectionDepthOnFields.getOrDefault(key, 0) + 1);
                jiraTicket(new JiraTicketOutputResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault(key, 0)));
            }
        }
        // __typename is added whether or not jiraTicket was expanded.
        typename();
        return this;
    }

    public LinkJiraTicketForIncidentResponseProjection jiraTicket(JiraTicketOutputResponseProjection subProjection) {
        return jiraTicket(null, subProjection);
    }

    public LinkJiraTicketForIncidentResponseProjection jiraTicket(String alias, JiraTicketOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("jiraTicket").alias(alias).projection(subProjection));
        return this;
    }

    public LinkJiraTicketForIncidentResponseProjection typename() {
        return typename(null);
    }

    public LinkJiraTicketForIncidentResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
