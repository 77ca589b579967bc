/*
 * Builds the selection of fields to request from the integration-creation mutation's response.
 * Each field method appends a GraphQLResponseField to the inherited fields list and returns this,
 * so calls chain. all$ selects the nested servicenowIntegration object with its own projection
 * plus __typename. It uses a per-instance counter map to shrink the depth passed to the nested
 * projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateServiceNowIntegrationResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times this instance has expanded the nested field, keyed by a path string.
     * The count persists across all$ calls on the same instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateServiceNowIntegrationResponseProjection all$() {
        return all$(3);
    }

    public CreateServiceNowIntegrationResponseProjection all$(int maxDepth) {
        // Example: on a fresh instance the count is 0, and 0 <= 3, so it becomes 1 and the nested
        // projection gets all$(3 - 1), that is all$(2). A second all$(3) on the same instance
        // reads 1, stores 2, and passes 1.
        int projectionDepthCount = projectionDepthOnFields.getOrDefault("CreateServiceNowIntegrationResponseProjection.ServiceNowIntegrationOutputResponseProjection.servicenowIntegration", 0);
        if (projectionDepthCount <= maxDepth) {
            projectionDepthOnFields.put("CreateServiceNowIntegrationResponseProjection.ServiceNowIntegrationOutputResponseProjection.servicenowIntegration", projectionDepthCount + 1);
            servicenowIntegration(new ServiceNowIntegrationOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateServiceNowIntegrationResponseProjection.ServiceNowIntegrationOutputResponseProjection.servicenowIntegration", 0)));
        }
        // __typename is added whether or not the depth check let the nested field in.
        typename();
        return this;
    }

    public CreateServiceNowIntegrationResponseProjection servicenowIntegration(ServiceNowIntegrationOutputResponseProjection subProjection) {
        return servicenowIntegration(null, subProjection);
    }

    public CreateServiceNowIntegrationResponseProjection servicenowIntegration(String alias, ServiceNowIntegrationOutputResponseProjection subProjection) {
        // The one-argument overload passes a null alias, which leaves the field under its own
        // name.
        GraphQLResponseField field = new GraphQLResponseField("servicenowIntegration").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public CreateServiceNowIntegrationResponseProjection typename() {
        return typename(null);
    }

    public CreateServiceNowIntegrationResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
