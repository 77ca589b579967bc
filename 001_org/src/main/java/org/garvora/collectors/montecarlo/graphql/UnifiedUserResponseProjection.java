/*
 * Builds the selection set for a unified user: scalar fields such as uuid, accountId and the
 * timestamps, the nested mcUser, customUser and lastUpdateUser objects, and the user's assignment
 * connection, with or without arguments. Every selector appends one GraphQLResponseField to the
 * inherited fields list and returns this, so the field order in the query follows the call order.
 * all$ selects everything and hands each nested projection a depth one lower than its own. The
 * edge projection calls it once for each node.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Unified users experience
 */
public class UnifiedUserResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-field expansion counters for all$. Keys combine this class, the child projection type
     * and the field name, so mcUser and lastUpdateUser, which share a child type, still count
     * separately.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UnifiedUserResponseProjection all$() {
        // This default of 3 applies only when all$() is called directly; when built through the
        // connection and edge projections, this class receives all$(1) instead.
        return all$(3);
    }

    /**
     * Scalars are selected first at every depth. Object fields are gated by their counters, and id
     * and __typename close the list.
     */
    public UnifiedUserResponseProjection all$(int maxDepth) {
        uuid();
        accountId();
        displayName();
        createdTime();
        // At all$(1) the check 0 <= 1 passes, the counter becomes 1, and the child user projection
        // gets all$(0). At all$(-1) every nested object, including assignments, is omitted and
        // only scalars remain.
        if (projectionDepthOnFields.getOrDefault("UnifiedUserResponseProjection.UserResponseProjection.mcUser", 0) <= maxDepth) {
            projectionDepthOnFields.put("UnifiedUserResponseProjection.UserResponseProjection.mcUser", projectionDepthOnFields.getOrDefault("UnifiedUserResponseProjection.UserResponseProjection.mcUser", 0) + 1);
            mcUser(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UnifiedUserResponseProjection.UserResponseProjection.mcUser", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("UnifiedUserResponseProjection.CustomUserResponseProjection.customUser", 0) <= maxDepth) {
            projectionDepthOnFields.put("UnifiedUserResponseProjection.CustomUserResponseProjection.customUser", projectionDepthOnFields.getOrDefault("UnifiedUserResponseProjection.CustomUserResponseProjection.customUser", 0) + 1);
            customUser(new CustomUserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UnifiedUserResponseProjection.CustomUserResponseProjection.customUser", 0)));
        }
        // This field uses the same child type as mcUser but its own key, so an earlier mcUser
        // expansion does not block the lastUpdateUser one.
        if (projectionDepthOnFields.getOrDefault("UnifiedUserResponseProjection.UserResponseProjection.lastUpdateUser", 0) <= maxDepth) {
            projectionDepthOnFields.put("UnifiedUserResponseProjection.UserResponseProjection.lastUpdateUser", projectionDepthOnFields.getOrDefault("UnifiedUserResponseProjection.UserResponseProjection.lastUpdateUser", 0) + 1);
            lastUpdateUser(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UnifiedUserResponseProjection.UserResponseProjection.lastUpdateUser", 0)));
        }
        lastUpdateTime();
        isDeleted();
        // all$ selects assignments through the overload without arguments, so no first, after,
        // filter or paging values are sent; call the parametrized overload to supply them.
        if (projectionDepthOnFields.getOrDefault("UnifiedUserResponseProjection.UnifiedUserAssignmentConnectionResponseProjection.unifiedUserAssignments", 0) <= maxDepth) {
            projectionDepthOnFields.put("UnifiedUserResponseProjection.UnifiedUserAssignmentConnectionResponseProjection.unifiedUserAssignments", projectionDepthOnFields.getOrDefault("UnifiedUserResponseProjection.UnifiedUserAssignmentConnectionResponseProjection.unifiedUserAssignments", 0) + 1);
            unifiedUserAssignments(new UnifiedUserAssignmentConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UnifiedUserResponseProjection.UnifiedUserAssignmentConnectionResponseProjection.unifiedUserAssignments", 0)));
        }
        // id is selected in addition to uuid, and both id and __typename come after the nested
        // objects in the generated query.
        id();
        typename();
        return this;
    }

    /**
     * Unique unified user id
     */
    public UnifiedUserResponseProjection uuid() {
        return uuid(null);
    }

    /**
     * Unique unified user id
     */
    public UnifiedUserResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    /**
     * mcUser.account_id
     */
    public UnifiedUserResponseProjection accountId() {
        return accountId(null);
    }

    /**
     * mcUser.account_id
     */
    public UnifiedUserResponseProjection accountId(String alias) {
        fields.add(new GraphQLResponseField("accountId").alias(alias));
        return this;
    }

    /**
     * user's display name
     */
    public UnifiedUserResponseProjection displayName() {
        return displayName(null);
    }

    /**
     * user's display name
     */
    public UnifiedUserResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    /**
     * Datetime when user was created
     */
    public UnifiedUserResponseProjection createdTime() {
        return createdTime(null);
    }

    /**
     * Datetime when user was created
     */
    public UnifiedUserResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    /**
     * optional mcUser attributes if to to an MC user
     */
    public UnifiedUserResponseProjection mcUser(UserResponseProjection subProjection) {
        return mcUser(null, subProjection);
    }

    /**
     * optional mcUser attributes if to to an MC user
     */
    public UnifiedUserResponseProjection mcUser(String alias, UserResponseProjection subProjection) {
        // Object-valued fields like this one carry their child projection as the nested selection;
        // customUser and lastUpdateUser work the same way.
        fields.add(new GraphQLResponseField("mcUser").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * optional customUser attributes if to to an custom user
     */
    public UnifiedUserResponseProjection customUser(CustomUserResponseProjection subProjection) {
        return customUser(null, subProjection);
    }

    /**
     * optional customUser attributes if to to an custom user
     */
    public UnifiedUserResponseProjection customUser(String alias, CustomUserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("customUser").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * mcUser attributes of the user who made last assignment of the record.
     */
    public UnifiedUserResponseProjection lastUpdateUser(UserResponseProjection subProjection) {
        return lastUpdateUser(null, subProjection);
    }

    /**
     * mcUser attributes of the user who made last assignment of the record.
     */
    public UnifiedUserResponseProjection lastUpdateUser(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Datetime of the last update
     */
    public UnifiedUserResponseProjection lastUpdateTime() {
        return lastUpdateTime(null);
    }

    /**
     * Datetime of the last update
     */
    public UnifiedUserResponseProjection lastUpdateTime(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateTime").alias(alias));
        return this;
    }

    /**
     * Is user should be hidden
     */
    public UnifiedUserResponseProjection isDeleted() {
        return isDeleted(null);
    }

    /**
     * Is user should be hidden
     */
    public UnifiedUserResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    /**
     * user’s assignments
     */
    public UnifiedUserResponseProjection unifiedUserAssignments(UnifiedUserAssignmentConnectionResponseProjection subProjection) {
        // The cast is needed because a bare null would match both the (String, projection) and the
        // (input, projection) overloads, which would make the call ambiguous and fail to compile.
        return unifiedUserAssignments((String) null, subProjection);
    }

    /**
     * user’s assignments
     */
    public UnifiedUserResponseProjection unifiedUserAssignments(String alias, UnifiedUserAssignmentConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("unifiedUserAssignments").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * user’s assignments
     */
    public UnifiedUserResponseProjection unifiedUserAssignments(UnifiedUserUnifiedUserAssignmentsParametrizedInput input, UnifiedUserAssignmentConnectionResponseProjection subProjection) {
        // The three-argument form is unambiguous, so this null needs no cast.
        return unifiedUserAssignments(null, input, subProjection);
    }

    /**
     * user’s assignments
     */
    public UnifiedUserResponseProjection unifiedUserAssignments(String alias, UnifiedUserUnifiedUserAssignmentsParametrizedInput input, UnifiedUserAssignmentConnectionResponseProjection subProjection) {
        // The input object is attached as the field's arguments before the projection; the shorter
        // overloads produce the same field name without parameters.
        fields.add(new GraphQLResponseField("unifiedUserAssignments").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public UnifiedUserResponseProjection id() {
        return id(null);
    }

    public UnifiedUserResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public UnifiedUserResponseProjection typename() {
        return typename(null);
    }

    public UnifiedUserResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
