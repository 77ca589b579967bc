/*
 * Builds the selection set for a Jira status mapping in a GraphQL response by appending one
 * GraphQLResponseField per call to the inherited fields list and returning this so calls chain.
 * all$ selects incidentFeedback, jiraStatus and __typename. Both data fields are leaves, so no
 * sub-projection is built and maxDepth is unused.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**Jira status mapping output object*/
@SuppressWarnings({"unused", "unchecked"})
public class JiraStatusMappingOutputResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    
    public JiraStatusMappingOutputResponseProjection all$() {
        return all$(3);
    }
    
    public JiraStatusMappingOutputResponseProjection all$(int maxDepth) {
        incidentFeedback();
        jiraStatus();
        typename();
        return this;
    }
    
    /**Incident Feedback status feedback option*/
    public JiraStatusMappingOutputResponseProjection incidentFeedback() {
        return incidentFeedback(null);
    }
    
    /**Incident Feedback status feedback option*/
    public JiraStatusMappingOutputResponseProjection incidentFeedback(String alias) {
        // The alias overload lets one query request the same field under a different response key.
        fields.add(new GraphQLResponseField("incidentFeedback").alias(alias));
        return this;
    }
    
    /**List of Jira statuses mapped to Incident Feedback status.*/
    public JiraStatusMappingOutputResponseProjection jiraStatus() {
        return jiraStatus(null);
    }
    
    /**List of Jira statuses mapped to Incident Feedback status.*/
    public JiraStatusMappingOutputResponseProjection jiraStatus(String alias) {
        // jiraStatus is selected as a plain field with no sub-projection, matching the list of
        // strings held in JiraStatusMappingOutput.
        fields.add(new GraphQLResponseField("jiraStatus").alias(alias));
        return this;
    }
    
    public JiraStatusMappingOutputResponseProjection typename() {
        return typename(null);
    }
    
    public JiraStatusMappingOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
