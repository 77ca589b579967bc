package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateWebexIntegrationResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times the nested field has been expanded on this instance. This count limits
     * recursion in all$(int).
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Automatically includes all fields in this projection.
     * Sets projection recursion limit to 3.
     */
    public UpdateWebexIntegrationResponseProjection all$() {
        // A depth of 3 is the default used when the caller does not give a limit.
        return all$(3);
    }

    /**
     * Automatically includes all fields in this projection and all fields in sub projections recursively
     * up to the provided maximum depth (e.g. 2 will prevent projection:
     * instanceProjection ==> anotherProjection ==> finalProjection)
     */
    public UpdateWebexIntegrationResponseProjection all$(int maxDepth) {
        // Expands only while the count is at most maxDepth. Every call increments the count, so
        // calling all$ again on the same instance eventually stops adding the nested field.
        if (projectionDepthOnFields.getOrDefault("UpdateWebexIntegrationResponseProjection.WebexIntegrationOutputResponseProjection.webexIntegration", 0) <= maxDepth) {
            projectionDepthOnFields.put("UpdateWebexIntegrationResponseProjection.WebexIntegrationOutputResponseProjection.webexIntegration", projectionDepthOnFields.getOrDefault("UpdateWebexIntegrationResponseProjection.WebexIntegrationOutputResponseProjection.webexIntegration", 0) + 1);
            // The child gets the remaining depth. For example, with maxDepth 3 the first call
            // raises the count to 1, so the child receives 2. The same field can be added more
            // than once if all$ is called repeatedly.
            webexIntegration(new WebexIntegrationOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateWebexIntegrationResponseProjection.WebexIntegrationOutputResponseProjection.webexIntegration", 0)));
        }
        // __typename is always added, even when the nested field was skipped.
        typename();
        return this;
    }

    
    public UpdateWebexIntegrationResponseProjection webexIntegration(WebexIntegrationOutputResponseProjection subProjection) {
        return webexIntegration(null, subProjection);
    }

    /**
     * The object that encapsulates a Webex's information.
     *
     * @param alias         override default field name in response for this field with user provided alias
     * @param subProjection sub projection for querying object fields
     */
    public UpdateWebexIntegrationResponseProjection webexIntegration(String alias, WebexIntegrationOutputResponseProjection subProjection) {
        // A null alias keeps the default field name. A null subProjection adds the field without
        // any selected subfields.
        fields.add(new GraphQLResponseField("webexIntegration").alias(alias).projection(subProjection));
        return this;
    }

    public UpdateWebexIntegrationResponseProjection typename() {
        return typename(null);
    }

    public UpdateWebexIntegrationResponseProjection typename(String alias) {
        // Every call adds another entry, so calling this twice requests __typename twice.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
