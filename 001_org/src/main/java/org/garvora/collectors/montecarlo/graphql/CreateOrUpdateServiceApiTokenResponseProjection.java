/*
 * Chooses the fields selected from the service API token mutation result. Chained calls each
 * append a GraphQLResponseField to the inherited fields list and return this. all$ selects the
 * nested accessToken branch plus __typename, and a per-instance counter bounds how deep and how
 * often accessToken is expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection: CreateOrUpdateServiceApiToken (org.garvora.collectors.montecarlo.graphql)
 */
public class CreateOrUpdateServiceApiTokenResponseProjection extends GraphQLResponseProjection {

    /**
     * Per branch key, the number of times all$ has expanded that branch on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateServiceApiTokenResponseProjection all$() {
        return all$(3);
    }

    /**
     * Trace for the default 3: count 0 <= 3, so it becomes 1 and accessToken uses all$(2). A
     * second all$(3) on the same instance raises the count to 2, uses all$(1) and adds another
     * accessToken field.
     */
    public CreateOrUpdateServiceApiTokenResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateServiceApiTokenResponseProjection.AccessTokenResponseProjection.accessToken", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateServiceApiTokenResponseProjection.AccessTokenResponseProjection.accessToken", projectionDepthOnFields.getOrDefault("CreateOrUpdateServiceApiTokenResponseProjection.AccessTokenResponseProjection.accessToken", 0) + 1);
            this.accessToken(new AccessTokenResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateServiceApiTokenResponseProjection.AccessTokenResponseProjection.accessToken", 0)));
        }
        // Runs on every all$ call, whether or not accessToken was expanded.
        typename();
        return this;
    }

    public CreateOrUpdateServiceApiTokenResponseProjection accessToken(AccessTokenResponseProjection subProjection) {
        return accessToken(null, subProjection);
    }

    public CreateOrUpdateServiceApiTokenResponseProjection accessToken(String alias, AccessTokenResponseProjection subProjection) {
        // Adds the entry unconditionally; duplicates are not filtered here.
        GraphQLResponseField field = new GraphQLResponseField("accessToken").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public CreateOrUpdateServiceApiTokenResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateServiceApiTokenResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}
