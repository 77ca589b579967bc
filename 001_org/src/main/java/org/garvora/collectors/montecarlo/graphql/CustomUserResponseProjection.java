/*
 * Builds the selection set for a custom user record. Scalar selectors add plain fields, while
 * lastUpdateUser and unifiedUsers carry nested projections, and unifiedUsers can also carry field
 * arguments. all$ adds every scalar in a fixed sequence and expands both nested fields while their
 * per-instance depth counters stay at or below the requested level. Each selector appends to the
 * inherited fields list and returns this, so selections chain and repeated calls add repeated
 * entries.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CustomUserResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how often all$ has expanded each nested field on this instance, keyed by owner, child
     * projection and field name. A fresh projection starts empty, so its first expansion sees 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CustomUserResponseProjection all$() {
        return all$(3);
    }

    /**
     * currentLevel is the remaining nesting budget. A negative value skips both nested fields,
     * because a fresh count of 0 already exceeds it, which leaves only the scalars.
     */
    public CustomUserResponseProjection all$(int currentLevel) {
        final Integer currentLevelParam = currentLevel;
        uuid();
        accountId();
        email();
        firstName();
        lastName();
        createdTime();
        // At level 1, reached through the connection and then the edge, the count moves from 0 to
        // 1 and lastUpdateUser is built at level 1 - 1 = 0.
        if (projectionDepthOnFields.getOrDefault("CustomUserResponseProjection.UserResponseProjection.lastUpdateUser", 0) <= currentLevel) {
            projectionDepthOnFields.put("CustomUserResponseProjection.UserResponseProjection.lastUpdateUser", projectionDepthOnFields.getOrDefault("CustomUserResponseProjection.UserResponseProjection.lastUpdateUser", 0) + 1);
            lastUpdateUser(new UserResponseProjection().all$(currentLevelParam - projectionDepthOnFields.getOrDefault("CustomUserResponseProjection.UserResponseProjection.lastUpdateUser", 0)));
        }
        lastUpdateTime();
        isDeleted();
        // unifiedUsers follows the same rule with its own counter, so it also gets the level minus
        // one. This all$ path selects it without arguments.
        if (projectionDepthOnFields.getOrDefault("CustomUserResponseProjection.UnifiedUserConnectionResponseProjection.unifiedUsers", 0) <= currentLevel) {
            projectionDepthOnFields.put("CustomUserResponseProjection.UnifiedUserConnectionResponseProjection.unifiedUsers", projectionDepthOnFields.getOrDefault("CustomUserResponseProjection.UnifiedUserConnectionResponseProjection.unifiedUsers", 0) + 1);
            unifiedUsers(new UnifiedUserConnectionResponseProjection().all$(currentLevelParam - projectionDepthOnFields.getOrDefault("CustomUserResponseProjection.UnifiedUserConnectionResponseProjection.unifiedUsers", 0)));
        }
        id();
        typename();
        return this;
    }

    /**
     * The plain scalar selectors from here on share one pattern: the no-argument form delegates
     * with a null alias.
     */
    public CustomUserResponseProjection uuid() {
        return uuid(null);
    }

    public CustomUserResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public CustomUserResponseProjection accountId() {
        return accountId(null);
    }

    public CustomUserResponseProjection accountId(String alias) {
        fields.add(new GraphQLResponseField("accountId").alias(alias));
        return this;
    }

    public CustomUserResponseProjection email() {
        return email(null);
    }

    public CustomUserResponseProjection email(String alias) {
        fields.add(new GraphQLResponseField("email").alias(alias));
        return this;
    }

    public CustomUserResponseProjection firstName() {
        return firstName(null);
    }

    public CustomUserResponseProjection firstName(String alias) {
        fields.add(new GraphQLResponseField("firstName").alias(alias));
        return this;
    }

    public CustomUserResponseProjection lastName() {
        return lastName(null);
    }

    public CustomUserResponseProjection lastName(String alias) {
        fields.add(new GraphQLResponseField("lastName").alias(alias));
        return this;
    }

    public CustomUserResponseProjection createdTime() {
        return createdTime(null);
    }

    public CustomUserResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public CustomUserResponseProjection lastUpdateUser(UserResponseProjection subProjection) {
        return lastUpdateUser(null, subProjection);
    }

    public CustomUserResponseProjection lastUpdateUser(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
        return this;
    }

    public CustomUserResponseProjection lastUpdateTime() {
        return lastUpdateTime(null);
    }

    public CustomUserResponseProjection lastUpdateTime(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateTime").alias(alias));
        return this;
    }

    public CustomUserResponseProjection isDeleted() {
        return isDeleted(null);
    }

    public CustomUserResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    public CustomUserResponseProjection unifiedUsers(UnifiedUserConnectionResponseProjection subProjection) {
        // The String cast picks the alias overload. A bare null would match both it and the
        // ParametrizedInput overload, and the call would fail to compile as ambiguous.
        return unifiedUsers((String) null, subProjection);
    }

    public CustomUserResponseProjection unifiedUsers(String alias, UnifiedUserConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("unifiedUsers").alias(alias).projection(subProjection));
        return this;
    }

    public CustomUserResponseProjection unifiedUsers(CustomUserUnifiedUsersParametrizedInput input, UnifiedUserConnectionResponseProjection subProjection) {
        return unifiedUsers(null, input, subProjection);
    }

    /**
     * Attaches input as arguments to this unifiedUsers field, alongside the alias and nested
     * selection. The overloads above send the field with no arguments.
     */
    public CustomUserResponseProjection unifiedUsers(String alias, CustomUserUnifiedUsersParametrizedInput input, UnifiedUserConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("unifiedUsers").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public CustomUserResponseProjection id() {
        return id(null);
    }

    public CustomUserResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public CustomUserResponseProjection typename() {
        return typename(null);
    }

    public CustomUserResponseProjection typename(String alias) {
        // Selects the __typename meta-field, which names the concrete GraphQL type of each
        // returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
