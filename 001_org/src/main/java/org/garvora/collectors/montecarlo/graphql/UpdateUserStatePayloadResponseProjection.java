/*
 * Chooses the fields requested from the updateUserState payload: a nested user, clientMutationId
 * and __typename. Each method adds a response field to the inherited list and returns this for
 * chaining. all$ selects all three and bounds the nested user by a depth budget kept per instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class UpdateUserStatePayloadResponseProjection extends GraphQLResponseProjection {

    /**
     * Maps a key naming this class, the child type and the field to the number of times all$ has
     * expanded that field on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateUserStatePayloadResponseProjection all$() {
        return all$(3);
    }

    public UpdateUserStatePayloadResponseProjection all$(int maxDepth) {
        // Default trace: all$() calls all$(3), the user count goes from 0 to 1, and the child
        // receives all$(3 - 1) = all$(2).
        if (projectionDepthOnFields.getOrDefault("UpdateUserStatePayloadResponseProjection.UserResponseProjection.user", 0) <= maxDepth) {
            projectionDepthOnFields.put("UpdateUserStatePayloadResponseProjection.UserResponseProjection.user", projectionDepthOnFields.getOrDefault("UpdateUserStatePayloadResponseProjection.UserResponseProjection.user", 0) + 1);
            user(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateUserStatePayloadResponseProjection.UserResponseProjection.user", 0)));
        }
        // The scalar fields are added outside the check, so a negative maxDepth still selects
        // clientMutationId and __typename.
        clientMutationId();
        typename();
        return this;
    }

    public UpdateUserStatePayloadResponseProjection user(UserResponseProjection subProjection) {
        return user(null, subProjection);
    }
    
    public UpdateUserStatePayloadResponseProjection user(String alias, UserResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("user").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public UpdateUserStatePayloadResponseProjection clientMutationId() {
        return clientMutationId(null);
    }
    
    public UpdateUserStatePayloadResponseProjection clientMutationId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("clientMutationId").alias(alias);
        fields.add(field);
        return this;
    }

    public UpdateUserStatePayloadResponseProjection typename() {
        return typename(null);
    }
    
    public UpdateUserStatePayloadResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}
