/*
 * Builds the GraphQL selection set for the createJiraIntegration payload. Field methods append
 * entries to the inherited field list and return this for chaining. all$ selects the nested
 * jiraIntegration object, recursing into its own projection, and then __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class CreateJiraIntegrationResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of how often all$ has expanded each nested path. Subtracting it from the
     * incoming depth keeps the nested expansion finite.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateJiraIntegrationResponseProjection all$() {
        return all$(3);
    }
    
    public CreateJiraIntegrationResponseProjection all$(int depth) {
        // On the first call with the default depth, the count is 0 and 0 <= 3 passes. The count
        // becomes 1, and the nested projection is expanded with depth 3 - 1 = 2.
        if (projectionDepthOnFields.getOrDefault("CreateJiraIntegrationResponseProjection.JiraIntegrationOutputResponseProjection.jiraIntegration", 0) <= depth) {
            projectionDepthOnFields.put("CreateJiraIntegrationResponseProjection.JiraIntegrationOutputResponseProjection.jiraIntegration", projectionDepthOnFields.getOrDefault("CreateJiraIntegrationResponseProjection.JiraIntegrationOutputResponseProjection.jiraIntegration", 0) + 1);
            jiraIntegration(new JiraIntegrationOutputResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("CreateJiraIntegrationResponseProjection.JiraIntegrationOutputResponseProjection.jiraIntegration", 0)));
        }
        // Added on every all$ call, after the optional nested field.
        typename();
        return this;
    }

    public CreateJiraIntegrationResponseProjection jiraIntegration(JiraIntegrationOutputResponseProjection subProjection) {
        return jiraIntegration(null, subProjection);
    }

    public CreateJiraIntegrationResponseProjection jiraIntegration(String alias, JiraIntegrationOutputResponseProjection subProjection) {
        // A null alias leaves the field unaliased, and the sub-projection provides the nested
        // selection.
        fields.add(new GraphQLResponseField("jiraIntegration").alias(alias).projection(subProjection));
        return this;
    }

    public CreateJiraIntegrationResponseProjection typename() {
        return typename(null);
    }

    public CreateJiraIntegrationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
