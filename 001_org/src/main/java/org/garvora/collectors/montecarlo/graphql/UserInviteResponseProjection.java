/*
 * Builds the selection set for an invite object in a GraphQL query. Each field method appends one
 * named field, optionally aliased, to the inherited fields collection and returns this so calls
 * can be chained. all$ selects every field at once. For the account, creator and previous-account
 * object fields it also builds a sub-projection, using a per-instance counter map that shrinks the
 * depth handed down.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class UserInviteResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested field key, how many times all$ on this instance has already expanded that
     * field. The key string must be the same in the check, the increment and the lookup, or the
     * limit stops working.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    
    /**
     * Default entry point that expands nested objects starting from depth 3.
     */
    public UserInviteResponseProjection all$() {
        return all$(3);
    }

    
    /**
     * Scalars are always added, and each object field is added only while its counter is at most
     * depth. With depth 3 on a fresh instance, the account counter goes from 0 to 1 and the nested
     * AccountResponseProjection gets all$(2). Calling all$(3) again on the same instance passes 1,
     * then 0, then -1, and a fifth call skips account. With a negative depth, no object field is
     * selected at all.
     */
    public UserInviteResponseProjection all$(int depth) {
        id();
        uuid();
        email();
        state();
        // Nested projections are counted per field so that recursion stops once the depth is used up.
        if (projectionDepthOnFields.getOrDefault("UserInviteResponseProjection.AccountResponseProjection.account", 0) <= depth) {
            // The counter is incremented before the nested depth is computed, so even the first
            // expansion passes depth minus one rather than the full depth.
            projectionDepthOnFields.put("UserInviteResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("UserInviteResponseProjection.AccountResponseProjection.account", 0) + 1);
            account(new AccountResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("UserInviteResponseProjection.AccountResponseProjection.account", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("UserInviteResponseProjection.UserResponseProjection.createdBy", 0) <= depth) {
            projectionDepthOnFields.put("UserInviteResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("UserInviteResponseProjection.UserResponseProjection.createdBy", 0) + 1);
            createdBy(new UserResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("UserInviteResponseProjection.UserResponseProjection.createdBy", 0)));
        }
        createdOn();
        acceptedOn();
        role();
        authGroups();
        inviteType();
        lastSentTime();
        attempts();
        // Previous account has its own counter key, independent of the account key above, so both
        // Account-typed fields expand in the same call.
        if (projectionDepthOnFields.getOrDefault("UserInviteResponseProjection.AccountResponseProjection.userPreviousAccount", 0) <= depth) {
            projectionDepthOnFields.put("UserInviteResponseProjection.AccountResponseProjection.userPreviousAccount", projectionDepthOnFields.getOrDefault("UserInviteResponseProjection.AccountResponseProjection.userPreviousAccount", 0) + 1);
            userPreviousAccount(new AccountResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("UserInviteResponseProjection.AccountResponseProjection.userPreviousAccount", 0)));
        }
        expiresAt();
        // Requests __typename, the standard GraphQL meta-field naming the concrete object type.
        typename();
        return this;
    }

    /**
     * Each no-argument field method delegates with a null alias, and the alias overload is where
     * the field is actually appended.
     */
    public UserInviteResponseProjection id() {
        return id(null);
    }

    public UserInviteResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public UserInviteResponseProjection uuid() {
        return uuid(null);
    }

    public UserInviteResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public UserInviteResponseProjection email() {
        return email(null);
    }

    public UserInviteResponseProjection email(String alias) {
        fields.add(new GraphQLResponseField("email").alias(alias));
        return this;
    }

    public UserInviteResponseProjection state() {
        return state(null);
    }

    public UserInviteResponseProjection state(String alias) {
        fields.add(new GraphQLResponseField("state").alias(alias));
        return this;
    }

    /**
     * Object fields need a caller-supplied sub-projection that lists the fields to fetch inside
     * account; all$ builds one automatically.
     */
    public UserInviteResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    public UserInviteResponseProjection account(String alias, AccountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * createdBy nests a UserResponseProjection, not an account projection.
     */
    public UserInviteResponseProjection createdBy(UserResponseProjection subProjection) {
        return createdBy(null, subProjection);
    }

    public UserInviteResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }

    public UserInviteResponseProjection createdOn() {
        return createdOn(null);
    }

    public UserInviteResponseProjection createdOn(String alias) {
        fields.add(new GraphQLResponseField("createdOn").alias(alias));
        return this;
    }

    public UserInviteResponseProjection acceptedOn() {
        return acceptedOn(null);
    }

    public UserInviteResponseProjection acceptedOn(String alias) {
        fields.add(new GraphQLResponseField("acceptedOn").alias(alias));
        return this;
    }

    public UserInviteResponseProjection role() {
        return role(null);
    }

    public UserInviteResponseProjection role(String alias) {
        fields.add(new GraphQLResponseField("role").alias(alias));
        return this;
    }

    public UserInviteResponseProjection authGroups() {
        return authGroups(null);
    }

    public UserInviteResponseProjection authGroups(String alias) {
        fields.add(new GraphQLResponseField("authGroups").alias(alias));
        return this;
    }

    public UserInviteResponseProjection inviteType() {
        return inviteType(null);
    }

    public UserInviteResponseProjection inviteType(String alias) {
        fields.add(new GraphQLResponseField("inviteType").alias(alias));
        return this;
    }

    public UserInviteResponseProjection lastSentTime() {
        return lastSentTime(null);
    }

    public UserInviteResponseProjection lastSentTime(String alias) {
        fields.add(new GraphQLResponseField("lastSentTime").alias(alias));
        return this;
    }

    public UserInviteResponseProjection attempts() {
        return attempts(null);
    }

    public UserInviteResponseProjection attempts(String alias) {
        fields.add(new GraphQLResponseField("attempts").alias(alias));
        return this;
    }

    /**
     * Takes the same projection type as account but selects the userPreviousAccount field.
     */
    public UserInviteResponseProjection userPreviousAccount(AccountResponseProjection subProjection) {
        return userPreviousAccount(null, subProjection);
    }

    public UserInviteResponseProjection userPreviousAccount(String alias, AccountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("userPreviousAccount").alias(alias).projection(subProjection));
        return this;
    }

    public UserInviteResponseProjection expiresAt() {
        return expiresAt(null);
    }

    public UserInviteResponseProjection expiresAt(String alias) {
        fields.add(new GraphQLResponseField("expiresAt").alias(alias));
        return this;
    }

    public UserInviteResponseProjection typename() {
        return typename(null);
    }

    public UserInviteResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
