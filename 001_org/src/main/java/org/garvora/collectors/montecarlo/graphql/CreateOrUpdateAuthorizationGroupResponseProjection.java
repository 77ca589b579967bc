/*
 * Builds the field selection for the result of creating or updating an authorization group. Each
 * selector method appends a GraphQLResponseField to the inherited fields collection and returns
 * this, so calls chain. all$ selects authorizationGroup with a nested
 * AuthorizationGroupOutputResponseProjection filled by its own all$, then __typename, and a
 * per-instance depth counter limits how deep the nesting goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateAuthorizationGroupResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested-field key, how many times all$ has descended into that field on this
     * instance; all$ subtracts this count from maxDepth to get the depth passed to the child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateAuthorizationGroupResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateAuthorizationGroupResponseProjection all$(int maxDepth) {
        // With a fresh instance and maxDepth 3, the count 0 <= 3 passes, the count becomes 1, and
        // the child gets all$(3 - 1 = 2); a negative maxDepth skips the nested field and leaves
        // only __typename.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateAuthorizationGroupResponseProjection.AuthorizationGroupOutputResponseProjection.authorizationGroup", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateAuthorizationGroupResponseProjection.AuthorizationGroupOutputResponseProjection.authorizationGroup", projectionDepthOnFields.getOrDefault("CreateOrUpdateAuthorizationGroupResponseProjection.AuthorizationGroupOutputResponseProjection.authorizationGroup", 0) + 1);
            authorizationGroup(new AuthorizationGroupOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateAuthorizationGroupResponseProjection.AuthorizationGroupOutputResponseProjection.authorizationGroup", 0)));
        }
        typename();
        return this;
    }

    public CreateOrUpdateAuthorizationGroupResponseProjection authorizationGroup(AuthorizationGroupOutputResponseProjection subProjection) {
        return authorizationGroup(null, subProjection);
    }

    public CreateOrUpdateAuthorizationGroupResponseProjection authorizationGroup(String alias, AuthorizationGroupOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("authorizationGroup").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateAuthorizationGroupResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateAuthorizationGroupResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
