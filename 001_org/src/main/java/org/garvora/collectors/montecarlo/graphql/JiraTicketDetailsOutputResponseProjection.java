/*
 * Builds the selection set for a Jira ticket's details in a GraphQL response. The details hold two
 * nested objects: assignee, shaped by JiraUserOutputResponseProjection, and status, shaped by
 * JiraTicketStatusOutputResponseProjection. Each method appends a GraphQLResponseField to the
 * inherited fields list and returns this for chaining. all$ builds a fresh sub-projection for each
 * nested field, lowering the depth passed to it by a per-instance counter, then adds __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**Jira ticket details output object*/
@SuppressWarnings({"unused", "unchecked"})
public class JiraTicketDetailsOutputResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    
    public JiraTicketDetailsOutputResponseProjection all$() {
        return all$(3);
    }
    
    public JiraTicketDetailsOutputResponseProjection all$(int maxDepth) {
        // Each nested field has its own counter key, starting at 0, and the branch runs while the
        // count is at most maxDepth, so a negative maxDepth leaves out assignee. With maxDepth 2
        // the counter becomes 1 and the user projection gets all$(1).
        if (projectionDepthOnFields.getOrDefault("JiraTicketDetailsOutputResponseProjection.JiraUserOutputResponseProjection.assignee", 0) <= maxDepth) {
            projectionDepthOnFields.put("JiraTicketDetailsOutputResponseProjection.JiraUserOutputResponseProjection.assignee", projectionDepthOnFields.getOrDefault("JiraTicketDetailsOutputResponseProjection.JiraUserOutputResponseProjection.assignee", 0) + 1);
            assignee(new JiraUserOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("JiraTicketDetailsOutputResponseProjection.JiraUserOutputResponseProjection.assignee", 0)));
        }
        // status is guarded by a separate counter, so it is included under the same depth rule as
        // assignee, whether or not assignee was included.
        if (projectionDepthOnFields.getOrDefault("JiraTicketDetailsOutputResponseProjection.JiraTicketStatusOutputResponseProjection.status", 0) <= maxDepth) {
            projectionDepthOnFields.put("JiraTicketDetailsOutputResponseProjection.JiraTicketStatusOutputResponseProjection.status", projectionDepthOnFields.getOrDefault("JiraTicketDetailsOutputResponseProjection.JiraTicketStatusOutputResponseProjection.status", 0) + 1);
            status(new JiraTicketStatusOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("JiraTicketDetailsOutputResponseProjection.JiraTicketStatusOutputResponseProjection.status", 0)));
        }
        typename();
        return this;
    }
    
    /**Assignee User*/
    public JiraTicketDetailsOutputResponseProjection assignee(JiraUserOutputResponseProjection subProjection) {
        return assignee(null, subProjection);
    }
    
    /**Assignee User*/
    public JiraTicketDetailsOutputResponseProjection assignee(String alias, JiraUserOutputResponseProjection subProjection) {
        // The sub-projection supplies the nested selection set for assignee, which GraphQL
        // requires for an object field.
        fields.add(new GraphQLResponseField("assignee").alias(alias).projection(subProjection));
        return this;
    }
    
    /**Jira Ticket Status Object*/
    public JiraTicketDetailsOutputResponseProjection status(JiraTicketStatusOutputResponseProjection subProjection) {
        return status(null, subProjection);
    }
    
    /**Jira Ticket Status Object*/
    public JiraTicketDetailsOutputResponseProjection status(String alias, JiraTicketStatusOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("status").alias(alias).projection(subProjection));
        return this;
    }
    
    public JiraTicketDetailsOutputResponseProjection typename() {
        return typename(null);
    }
    
    public JiraTicketDetailsOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
