package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class InviteUsersPayloadResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Used to explicitly request all the fields that are available for this object type
     */
    public InviteUsersPayloadResponseProjection all$() {
        return all$(3);
    }

    /**
     * Used to explicitly request all the fields that are available for this object type
     * @param maxDepth - indicates how deep the projection can go
     */
    @SuppressWarnings("DuplicatedCode")
    public InviteUsersPayloadResponseProjection all$(int maxDepth) {
        // The counter starts at 0, so users is expanded whenever maxDepth is 0 or more; a negative
        // maxDepth skips it.
        if (projectionDepthOnFields.getOrDefault("InviteUsersPayloadResponseProjection.UserInviteResponseProjection.users", 0)
                <= maxDepth) {
            // The counter is raised before the sub-projection is built, so the child gets maxDepth
            // minus the new count.
            projectionDepthOnFields.put(
                    "InviteUsersPayloadResponseProjection.UserInviteResponseProjection.users",
                    projectionDepthOnFields.getOrDefault(
                            "InviteUsersPayloadResponseProjection.UserInviteResponseProjection.users",
                            0) + 1);
            // Example: all$() passes 3, the counter becomes 1, and the users sub-projection is
            // built with all$(2). A second all$ call on this same instance raises the counter to 2
            // and passes 1.
            users(new UserInviteResponseProjection()
                    .all$(maxDepth - projectionDepthOnFields.getOrDefault(
                            "InviteUsersPayloadResponseProjection.UserInviteResponseProjection.users",
                            0)));
        }
        // Scalar fields are always added, whatever the depth.
        clientMutationId();
        typename();
        return this;
    }

    /**
     * The newly added users
     */
    public InviteUsersPayloadResponseProjection users(UserInviteResponseProjection subProjection) {
        return users(null, subProjection);
    }

    /**
     * The newly added users
     */
    public InviteUsersPayloadResponseProjection users(String alias, UserInviteResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("users")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public InviteUsersPayloadResponseProjection clientMutationId() {
        return clientMutationId(null);
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public InviteUsersPayloadResponseProjection clientMutationId(String alias) {
        fields.add(new GraphQLResponseField("clientMutationId").alias(alias));
        return this;
    }

    public InviteUsersPayloadResponseProjection typename() {
        return typename(null);
    }

    public InviteUsersPayloadResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
