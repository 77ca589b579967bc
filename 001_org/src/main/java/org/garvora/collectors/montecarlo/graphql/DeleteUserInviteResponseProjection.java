/*
 * Builds the selection of fields requested from a delete-user-invite result. Field methods append
 * to the inherited fields list and return this for chaining, and all$ selects success and then
 * __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteUserInviteResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DeleteUserInviteResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is unused because both fields are scalars; the fields are added in fixed order.
     */
    public DeleteUserInviteResponseProjection all$(int maxDepth) {
success();
typename();
return this;
    }

    public DeleteUserInviteResponseProjection success() {
        return success(null);
    }

    public DeleteUserInviteResponseProjection success(String alias) {
        // With a non-null alias the response carries success under that alias instead of its own
        // name.
        fields.add(new GraphQLResponseField("success").alias(alias));
return this;
    }

    public DeleteUserInviteResponseProjection typename() {
        return typename(null);
    }

    public DeleteUserInviteResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
return this;
    }

}
