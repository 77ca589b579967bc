/*
 * Builds the selection set for a webhook configuration object whose statusMappings field holds
 * nested status-mapping objects. all$ recurses into a fresh status-mapping projection under a
 * depth budget. Direct selectors add a field, with an optional alias and sub-projection, to the
 * inherited fields collection, then return this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class JiraWebhookConfigOutputResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested path, how often all$ has descended into it on this instance; the count
     * both caps recursion and reduces the depth passed to the child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public JiraWebhookConfigOutputResponseProjection all$() {
        return all$(3);
    }

    public JiraWebhookConfigOutputResponseProjection all$(int maxDepth) {
        // On a fresh projection with depth 3, the count 0 passes, becomes 1, and the child gets
        // all$(3 - 1 = 2); later all$ calls on the same instance raise the count and shrink the
        // child depth until the count exceeds maxDepth.
        if (projectionDepthOnFields.getOrDefault("JiraWebhookConfigOutputResponseProjection.JiraStatusMappingOutputResponseProjection.statusMappings", 0) <= maxDepth) {
            projectionDepthOnFields.put("JiraWebhookConfigOutputResponseProjection.JiraStatusMappingOutputResponseProjection.statusMappings", projectionDepthOnFields.getOrDefault("JiraWebhookConfigOutputResponseProjection.JiraStatusMappingOutputResponseProjection.statusMappings", 0) + 1);
            statusMappings(new JiraStatusMappingOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("JiraWebhookConfigOutputResponseProjection.JiraStatusMappingOutputResponseProjection.statusMappings", 0)));
        }
        typename();
        return this;
    }

    /** Statuses mapping. */
    public JiraWebhookConfigOutputResponseProjection statusMappings(JiraStatusMappingOutputResponseProjection subProjection) {
        return statusMappings(null, subProjection);
    }

    /** Statuses mapping. */
    public JiraWebhookConfigOutputResponseProjection statusMappings(String alias, JiraStatusMappingOutputResponseProjection subProjection) {
        // The sub-projection supplies the nested selection set written inside statusMappings; an
        // alias renames the field in the response.
        fields.add(new GraphQLResponseField("statusMappings").alias(alias).projection(subProjection));
        return this;
    }

    public JiraWebhookConfigOutputResponseProjection typename() {
        return typename(null);
    }

    public JiraWebhookConfigOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
