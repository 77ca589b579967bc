package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class InviteUsersV2ResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts nested expansions per field key, for this instance only.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Used to explicitly request all the fields that are available for this object type
     */
    public InviteUsersV2ResponseProjection all$() {
        return all$(3);
    }

    /**
     * Used to explicitly request all the fields that are available for this object type
     * @param maxDepth - indicates how deep the projection can go
     */
    @SuppressWarnings("DuplicatedCode")
    public InviteUsersV2ResponseProjection all$(int maxDepth) {
        // invites is expanded while its counter, 0 at first, is at most maxDepth, so any maxDepth
        // of 0 or more includes it.
        if (projectionDepthOnFields.getOrDefault("InviteUsersV2ResponseProjection.UserInviteResponseProjection.invites", 0)
                <= maxDepth) {
            // The counter is raised first, and the child then gets maxDepth minus the new count.
            projectionDepthOnFields.put(
                    "InviteUsersV2ResponseProjection.UserInviteResponseProjection.invites",
                    projectionDepthOnFields.getOrDefault(
                            "InviteUsersV2ResponseProjection.UserInviteResponseProjection.invites",
                            0) + 1);
            // Example: all$() passes 3, the counter becomes 1, and invites is built with
            // UserInviteResponseProjection.all$(2). With maxDepth 0 the child still gets all$(-1).
            invites(new UserInviteResponseProjection()
                    .all$(maxDepth - projectionDepthOnFields.getOrDefault(
                            "InviteUsersV2ResponseProjection.UserInviteResponseProjection.invites",
                            0)));
        }
        // existingUsers and alreadyInvited are scalar and are always requested, regardless of
        // depth.
        existingUsers();
        alreadyInvited();
        typename();
        return this;
    }

    /**
     * The newly added users
     */
    public InviteUsersV2ResponseProjection invites(UserInviteResponseProjection subProjection) {
        return invites(null, subProjection);
    }

    /**
     * The newly added users
     */
    public InviteUsersV2ResponseProjection invites(String alias, UserInviteResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("invites")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    /**
     * The list of the requested MC user emails that already exist
     */
    public InviteUsersV2ResponseProjection existingUsers() {
        return existingUsers(null);
    }

    /**
     * The list of the requested MC user emails that already exist
     */
    public InviteUsersV2ResponseProjection existingUsers(String alias) {
        fields.add(new GraphQLResponseField("existingUsers").alias(alias));
        return this;
    }

    /**
     * The list of the requested MC user emails that were already invited
     */
    public InviteUsersV2ResponseProjection alreadyInvited() {
        return alreadyInvited(null);
    }

    /**
     * The list of the requested MC user emails that were already invited
     */
    public InviteUsersV2ResponseProjection alreadyInvited(String alias) {
        fields.add(new GraphQLResponseField("alreadyInvited").alias(alias));
        return this;
    }

    public InviteUsersV2ResponseProjection typename() {
        return typename(null);
    }

    public InviteUsersV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
