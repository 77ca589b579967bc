/*
 * Selects which fields the updateJiraIntegration mutation returns: jiraIntegration with a nested
 * JiraIntegrationOutputResponseProjection, and __typename. Each field method appends to the
 * inherited fields list and returns this for chaining. all$ uses a per-instance counter to limit
 * how many times, and how deeply, it nests the sub-projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateJiraIntegrationResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how many times all$ has expanded jiraIntegration on this instance; nothing resets it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateJiraIntegrationResponseProjection all$(){
        return all$(3);
    }

    public UpdateJiraIntegrationResponseProjection all$(int maxDepth){
        // Trace for a fresh instance with maxDepth 3: count 0 <= 3 becomes 1, and the
        // sub-projection gets all$(2). Further calls on the same instance nest with 1, 0 and -1.
        // The fifth call finds count 4 > 3 and adds only __typename.
        if(projectionDepthOnFields.getOrDefault("UpdateJiraIntegrationResponseProjection.JiraIntegrationOutputResponseProjection.jiraIntegration", 0) <= maxDepth) {
            projectionDepthOnFields.put("UpdateJiraIntegrationResponseProjection.JiraIntegrationOutputResponseProjection.jiraIntegration", projectionDepthOnFields.getOrDefault("UpdateJiraIntegrationResponseProjection.JiraIntegrationOutputResponseProjection.jiraIntegration", 0) + 1 );
            jiraIntegration(new JiraIntegrationOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateJiraIntegrationResponseProjection.JiraIntegrationOutputResponseProjection.jiraIntegration", 0)));
        }
        typename();
        return this;
    }

    /**
     * Information for a JIRA integration
     */
    public UpdateJiraIntegrationResponseProjection jiraIntegration(JiraIntegrationOutputResponseProjection subProjection) {
        return jiraIntegration(null, subProjection);
    }

    /**
     * Information for a JIRA integration
     */
    public UpdateJiraIntegrationResponseProjection jiraIntegration(String alias, JiraIntegrationOutputResponseProjection subProjection) {
        // Appends rather than replaces, so calling this twice selects the field twice. A null
        // alias comes from the one-argument overload.
        fields.add(new GraphQLResponseField("jiraIntegration").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Name of the current GraphQL type
     */
    public UpdateJiraIntegrationResponseProjection typename() {
        return typename(null);
    }

    /**
     * Name of the current GraphQL type
     */
    public UpdateJiraIntegrationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
