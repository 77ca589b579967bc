/*
 * Builds the field selection for a ServiceNow webhook config result by adding GraphQLResponseField
 * entries to the inherited fields list through chainable methods that each return this. all$
 * requests every field: it adds stateMappings with a nested projection built to a reduced depth,
 * then __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ServiceNowWebhookConfigOutputResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, for this instance only, how many times all$ has expanded each nested field, keyed by
     * a parent.child.field path string. A new projection always starts with an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ServiceNowWebhookConfigOutputResponseProjection all$() {
        return all$(3);
    }

    public ServiceNowWebhookConfigOutputResponseProjection all$(int maxDepth) {
        // Expands stateMappings only while its count is at most maxDepth. For all$() the count is
        // 0 and 0 <= 3, so the field is added.
        if (projectionDepthOnFields.getOrDefault("ServiceNowWebhookConfigOutputResponseProjection.ServiceNowStateMappingOutputResponseProjection.stateMappings", 0) <= maxDepth) {
            projectionDepthOnFields.put("ServiceNowWebhookConfigOutputResponseProjection.ServiceNowStateMappingOutputResponseProjection.stateMappings", projectionDepthOnFields.getOrDefault("ServiceNowWebhookConfigOutputResponseProjection.ServiceNowStateMappingOutputResponseProjection.stateMappings", 0) + 1);
            // The count was just raised to 1, so the child gets maxDepth minus 1: all$(3) asks the
            // state mapping projection for all$(2).
            stateMappings(new ServiceNowStateMappingOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ServiceNowWebhookConfigOutputResponseProjection.ServiceNowStateMappingOutputResponseProjection.stateMappings", 0)));
        }
        typename();
        return this;
    }

    public ServiceNowWebhookConfigOutputResponseProjection stateMappings(ServiceNowStateMappingOutputResponseProjection subProjection) {
        return stateMappings(null, subProjection);
    }

    public ServiceNowWebhookConfigOutputResponseProjection stateMappings(String alias, ServiceNowStateMappingOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("stateMappings").alias(alias).projection(subProjection));
        return this;
    }

    public ServiceNowWebhookConfigOutputResponseProjection typename() {
        return typename(null);
    }

    public ServiceNowWebhookConfigOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
