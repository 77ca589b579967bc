/*
 * Chooses which fields of the integration update response a GraphQL request selects:
 * servicenowIntegration, with its own nested projection, and __typename. Each method adds a field
 * to the inherited fields collection and returns this for chaining. all$ expands the nested field
 * by creating a fresh nested projection and calling its all$ with a depth lowered by this
 * instance's expansion count in projectionDepthOnFields. That count caps how many times the nested
 * field is added.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link UpdateServiceNowIntegration}
 */
@SuppressWarnings("unused")
public class UpdateServiceNowIntegrationResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance counts of nested expansions, keyed by a dotted path string, which only ever
     * increase.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateServiceNowIntegrationResponseProjection all$() {
        return all$(3);
    }

    /**
     * Trace with the default 3. The first call reads a missing count as 0, passes 0 <= 3, stores 1
     * and gives the nested all$ 3 - 1 = 2. Further calls on this instance give 1, 0 and then -1.
     * The fifth call finds 4 > 3 and skips the nested field.
     */
    public UpdateServiceNowIntegrationResponseProjection all$(int max_projection_depth) {
        // per-field depth counter limits how deep nested projections are expanded
        if (projectionDepthOnFields.getOrDefault("UpdateServiceNowIntegrationResponseProjection.ServiceNowIntegrationOutputResponseProjection.servicenowIntegration", 0) <= max_projection_depth) {
            // Storing the incremented count first means the next line's subtraction already
            // reflects this expansion.
            projectionDepthOnFields.put("UpdateServiceNowIntegrationResponseProjection.ServiceNowIntegrationOutputResponseProjection.servicenowIntegration", projectionDepthOnFields.getOrDefault("UpdateServiceNowIntegrationResponseProjection.ServiceNowIntegrationOutputResponseProjection.servicenowIntegration", 0) + 1);
            // The nested projection is newly created with empty counts, so how deep it goes
            // depends only on the depth passed here.
            servicenowIntegration(new ServiceNowIntegrationOutputResponseProjection().all$(max_projection_depth - projectionDepthOnFields.getOrDefault("UpdateServiceNowIntegrationResponseProjection.ServiceNowIntegrationOutputResponseProjection.servicenowIntegration", 0)));
        }
        // Always added, even when the nested field was skipped.
        typename();
        return this;
    }

    /**
     * @return this builder instance
     */
    public UpdateServiceNowIntegrationResponseProjection servicenowIntegration(ServiceNowIntegrationOutputResponseProjection subProjection) {
        return servicenowIntegration(null, subProjection);
    }

    /**
     * @return this builder instance
     */
    public UpdateServiceNowIntegrationResponseProjection servicenowIntegration(String alias, ServiceNowIntegrationOutputResponseProjection subProjection) {
        // Attaching the sub-projection nests its selected fields under servicenowIntegration; a
        // null alias comes from the one-argument overload.
        fields.add(new GraphQLResponseField("servicenowIntegration").alias(alias).projection(subProjection));
        return this;
    }

    public UpdateServiceNowIntegrationResponseProjection typename() {
        return typename(null);
    }

    public UpdateServiceNowIntegrationResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field giving the concrete type name of the returned
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
