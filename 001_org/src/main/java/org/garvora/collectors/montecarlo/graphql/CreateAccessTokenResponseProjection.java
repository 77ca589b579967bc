/*
 * Builds the selection for a created access token in a GraphQL response. Its one nested field,
 * accessToken, is chosen either directly with an optional alias or through all$. The all$ method
 * expands the field through a fresh access token projection, with the depth reduced by a
 * per-instance counter. __typename is selected as well.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for CreateAccessToken
 */
public class CreateAccessTokenResponseProjection extends GraphQLResponseProjection {
    /**
     * Per-instance count of how many times all$ has expanded each nested field. The count carries
     * over between calls on the same object.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateAccessTokenResponseProjection all$() {
        return all$(3);
    }

    public CreateAccessTokenResponseProjection all$(int maxDepth) {
        // The field is expanded only while its count is at most maxDepth; a fresh instance with
        // depth 3 passes.
        if (projectionDepthOnFields.getOrDefault("CreateAccessTokenResponseProjection.AccessTokenResponseProjection.accessToken", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateAccessTokenResponseProjection.AccessTokenResponseProjection.accessToken", projectionDepthOnFields.getOrDefault("CreateAccessTokenResponseProjection.AccessTokenResponseProjection.accessToken", 0) + 1);
            // The counter has just become 1, so the child projection receives maxDepth minus 1,
            // for example all$(2) from the default depth.
            accessToken(new AccessTokenResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateAccessTokenResponseProjection.AccessTokenResponseProjection.accessToken", 0)));
        }
        typename();
        return this;
    }

    public CreateAccessTokenResponseProjection accessToken(AccessTokenResponseProjection subProjection) {
        return accessToken(null, subProjection);
    }

    public CreateAccessTokenResponseProjection accessToken(String alias, AccessTokenResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("accessToken").alias(alias).projection(subProjection));
        return this;
    }

    public CreateAccessTokenResponseProjection typename() {
        return typename(null);
    }

    public CreateAccessTokenResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
