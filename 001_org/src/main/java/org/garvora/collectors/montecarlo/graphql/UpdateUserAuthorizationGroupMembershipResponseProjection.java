/*
 * Builds the selection set for the group-membership mutation result. Each field method appends to
 * the inherited fields list and returns this for chaining. all$ selects everything: the
 * addedToGroups and removedFromGroups lists, each nested with a full
 * AuthorizationGroupOutputResponseProjection, plus __typename. Nesting depth is bounded through a
 * per-instance map that counts how often each nested field has been expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class UpdateUserAuthorizationGroupMembershipResponseProjection extends GraphQLResponseProjection {

    /**
     * Each key pairs this class, the child projection type and the field name, so the two list
     * fields are counted apart even though they share a child type.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateUserAuthorizationGroupMembershipResponseProjection all$() {
        return all$(3);
    }

    public UpdateUserAuthorizationGroupMembershipResponseProjection all$(int maxDepth) {
        // Trace for all$(3): the count for addedToGroups goes from 0 to 1, and the child is built
        // with all$(3 - 1) = all$(2).
        if (projectionDepthOnFields.getOrDefault("UpdateUserAuthorizationGroupMembershipResponseProjection.AuthorizationGroupOutputResponseProjection.addedToGroups", 0) <= maxDepth) {
            projectionDepthOnFields.put("UpdateUserAuthorizationGroupMembershipResponseProjection.AuthorizationGroupOutputResponseProjection.addedToGroups", projectionDepthOnFields.getOrDefault("UpdateUserAuthorizationGroupMembershipResponseProjection.AuthorizationGroupOutputResponseProjection.addedToGroups", 0) + 1);
            // The child depth is read after the increment, so each level hands down a budget one
            // smaller than its own.
            addedToGroups(new AuthorizationGroupOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateUserAuthorizationGroupMembershipResponseProjection.AuthorizationGroupOutputResponseProjection.addedToGroups", 0)));
        }
        // removedFromGroups has its own counter, so it gets the same all$(2) child as
        // addedToGroups rather than a smaller one.
        if (projectionDepthOnFields.getOrDefault("UpdateUserAuthorizationGroupMembershipResponseProjection.AuthorizationGroupOutputResponseProjection.removedFromGroups", 0) <= maxDepth) {
            projectionDepthOnFields.put("UpdateUserAuthorizationGroupMembershipResponseProjection.AuthorizationGroupOutputResponseProjection.removedFromGroups", projectionDepthOnFields.getOrDefault("UpdateUserAuthorizationGroupMembershipResponseProjection.AuthorizationGroupOutputResponseProjection.removedFromGroups", 0) + 1);
            removedFromGroups(new AuthorizationGroupOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateUserAuthorizationGroupMembershipResponseProjection.AuthorizationGroupOutputResponseProjection.removedFromGroups", 0)));
        }
        // __typename is added whatever maxDepth is, so even all$(-1), where both checks fail,
        // selects one field.
        typename();
        return this;
    }

    public UpdateUserAuthorizationGroupMembershipResponseProjection addedToGroups(AuthorizationGroupOutputResponseProjection subProjection) {
        return addedToGroups(null, subProjection);
    }
    
    public UpdateUserAuthorizationGroupMembershipResponseProjection addedToGroups(String alias, AuthorizationGroupOutputResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("addedToGroups").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public UpdateUserAuthorizationGroupMembershipResponseProjection removedFromGroups(AuthorizationGroupOutputResponseProjection subProjection) {
        return removedFromGroups(null, subProjection);
    }
    
    public UpdateUserAuthorizationGroupMembershipResponseProjection removedFromGroups(String alias, AuthorizationGroupOutputResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("removedFromGroups").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public UpdateUserAuthorizationGroupMembershipResponseProjection typename() {
        return typename(null);
    }
    
    public UpdateUserAuthorizationGroupMembershipResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}
