package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selects the fields of the createWebexIntegration result; each call adds to the list of requested
 * fields.
 */
public class CreateWebexIntegrationResponseProjection
        extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
    * Fetch ALL fields in the object. Use with CAUTION!
    * By default fetches 3 levels deep!
    * To set a different depth use all$(int) method
    */
    public CreateWebexIntegrationResponseProjection all$() {
        return all$(3);
    }

    /**
    * Fetch ALL fields in the object. Use with CAUTION!
    * In case of recursive objects (X has Y, Y has X) the 'maxDepthWhenFetchingAllFields' param should be set carefully
    * @param maxDepthWhenFetchingAllFields specifies how many levels of recursive object graph to fetch
    */
    public CreateWebexIntegrationResponseProjection all$(int maxDepthWhenFetchingAllFields) {
        // The counter limits nesting: at depth 3 the nested projection gets 3 - 1 = 2, and each
        // further call on this instance lowers that again.
        if (projectionDepthOnFields.getOrDefault("CreateWebexIntegrationResponseProjection.WebexIntegrationOutputResponseProjection.webexIntegration", 0) <= maxDepthWhenFetchingAllFields) {
            projectionDepthOnFields.put("CreateWebexIntegrationResponseProjection.WebexIntegrationOutputResponseProjection.webexIntegration", projectionDepthOnFields.getOrDefault("CreateWebexIntegrationResponseProjection.WebexIntegrationOutputResponseProjection.webexIntegration", 0) + 1);
            webexIntegration(new WebexIntegrationOutputResponseProjection().all$(maxDepthWhenFetchingAllFields - projectionDepthOnFields.getOrDefault("CreateWebexIntegrationResponseProjection.WebexIntegrationOutputResponseProjection.webexIntegration", 0)));
        }
        typename();
        return this;
    }

    public CreateWebexIntegrationResponseProjection webexIntegration(
            WebexIntegrationOutputResponseProjection subProjection) {
        return webexIntegration(null, subProjection);
    }

    public CreateWebexIntegrationResponseProjection webexIntegration(
            String alias, WebexIntegrationOutputResponseProjection subProjection) {
        // Calling this twice adds the field twice; nothing here removes duplicates.
        fields.add(new GraphQLResponseField("webexIntegration").alias(alias)
                .projection(subProjection));
        return this;
    }

    public CreateWebexIntegrationResponseProjection typename() {
        return typename(null);
    }

    public CreateWebexIntegrationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
