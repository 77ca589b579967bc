/*
 * Selects the fields of a single user setting. id, key, value, createdTime, updatedTime,
 * description and __typename are scalars, and user carries a nested user projection. all$ adds
 * them in a fixed order with user placed second, and only user depends on the depth budget. Each
 * selector appends one field to the inherited fields collection and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for UserSettings.
 */
public class UserSettingsResponseProjection extends GraphQLResponseProjection {

    /**
     * Only the user key is ever counted here, since user is this type's one nested field.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Build maximum depth projection for UserSettings
     */
    public UserSettingsResponseProjection all$() {
        return all$(3); // Max depth for all child types
    }

    /**
     * Build maximum depth projection for UserSettings
     *
     * @param levels max levels for child types
     */
    public UserSettingsResponseProjection all$(int levels) {
        id();
        // user is added only when the counter is at most levels. On the default path from the
        // connection this runs with levels = 1, so user gets all$(0). A negative levels drops user
        // but keeps every scalar.
        if (projectionDepthOnFields.getOrDefault("UserSettingsResponseProjection.UserResponseProjection.user", 0) <= levels) {
            projectionDepthOnFields.put("UserSettingsResponseProjection.UserResponseProjection.user", projectionDepthOnFields.getOrDefault("UserSettingsResponseProjection.UserResponseProjection.user", 0) + 1);
            // The budget is levels minus the counter after the increment, so all$(3) called
            // directly yields user all$(2).
            user(new UserResponseProjection().all$(levels - projectionDepthOnFields.getOrDefault("UserSettingsResponseProjection.UserResponseProjection.user", 0)));
        }
        // The scalar selections below run unconditionally, so even all$(-1) yields seven fields.
        key();
        value();
        createdTime();
        updatedTime();
        description();
        typename();
        return this;
    }

    public UserSettingsResponseProjection id() {
        return id(null);
    }

    public UserSettingsResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public UserSettingsResponseProjection user(UserResponseProjection subProjection) {
        return user(null, subProjection);
    }

    /**
     * Repeated calls, or a later all$, append another user field rather than replacing the first
     * one.
     */
    public UserSettingsResponseProjection user(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("user").alias(alias).projection(subProjection));
        return this;
    }

    public UserSettingsResponseProjection key() {
        return key(null);
    }

    public UserSettingsResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public UserSettingsResponseProjection value() {
        return value(null);
    }

    public UserSettingsResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public UserSettingsResponseProjection createdTime() {
        return createdTime(null);
    }

    public UserSettingsResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public UserSettingsResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public UserSettingsResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public UserSettingsResponseProjection description() {
        return description(null);
    }

    public UserSettingsResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public UserSettingsResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename takes an alias like any other field, but it never has a sub-projection.
     */
    public UserSettingsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
