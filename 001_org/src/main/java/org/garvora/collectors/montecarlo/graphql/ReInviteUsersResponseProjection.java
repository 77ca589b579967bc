/*
 * Builds the field selection for the reply to a user re-invite request. all$ requests invites,
 * with a nested UserInviteResponseProjection, then existingUsers and __typename. Each field method
 * appends a GraphQLResponseField to the inherited fields collection and returns this, so calls can
 * be chained. The depth map limits how far the nested invites selection expands when all$ runs
 * more than once on the same instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ReInviteUsersResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how many times each nested field has been expanded on this instance, keyed by a path
     * string that names this projection, the nested projection and the field.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth limit of 3 for nested selections.
     */
    public ReInviteUsersResponseProjection all$() {
        return all$(3);
    }

    public ReInviteUsersResponseProjection all$(int maxDepth) {
        
        // Request fields only if max depth was not reached
        if (projectionDepthOnFields.getOrDefault("ReInviteUsersResponseProjection.UserInviteResponseProjection.invites", 0) <= maxDepth) {
            projectionDepthOnFields.put(
                    "ReInviteUsersResponseProjection.UserInviteResponseProjection.invites",
                    projectionDepthOnFields.getOrDefault("ReInviteUsersResponseProjection.UserInviteResponseProjection.invites", 0) + 1
            );
            // The count is incremented before this subtraction, so the nested depth is maxDepth
            // minus the updated count.
            invites(new UserInviteResponseProjection().all$(
                            maxDepth - projectionDepthOnFields.getOrDefault(
                                    "ReInviteUsersResponseProjection.UserInviteResponseProjection.invites", 0) 
                    )
            );
        }

        existingUsers();
        
        typename();
        return this;
    }

    public ReInviteUsersResponseProjection invites(UserInviteResponseProjection subProjection) {
        return invites(null, subProjection);
    }

    public ReInviteUsersResponseProjection invites(String alias, UserInviteResponseProjection subProjection) {
        // The one-argument overload reaches this method with a null alias.
        fields.add(new GraphQLResponseField("invites").alias(alias).projection(subProjection));
        return this;
    }

    public ReInviteUsersResponseProjection existingUsers() {
        return existingUsers(null);
    }

    public ReInviteUsersResponseProjection existingUsers(String alias) {
        fields.add(new GraphQLResponseField("existingUsers").alias(alias));
        return this;
    }

    public ReInviteUsersResponseProjection typename() {
        return typename(null);
    }

    public ReInviteUsersResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
