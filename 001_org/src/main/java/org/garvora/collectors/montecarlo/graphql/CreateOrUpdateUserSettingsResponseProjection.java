/*
 * Chooses the fields selected from the user settings mutation result. Chained calls each append a
 * GraphQLResponseField to the inherited fields list and return this. all$ selects the nested
 * userSettings branch and __typename, and a per-instance counter bounds how often and how deep
 * that branch is expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection: CreateOrUpdateUserSettings (org.garvora.collectors.montecarlo.graphql)
 */
public class CreateOrUpdateUserSettingsResponseProjection extends GraphQLResponseProjection {

    /**
     * Tracks, per branch key, how many times all$ has expanded it on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateUserSettingsResponseProjection all$() {
        return all$(3);
    }

    /**
     * The count is raised before it is subtracted: with maxDepth 3 the first call passes all$(2)
     * down, a second passes all$(1). The <= test means all$(0) still expands once, with all$(-1).
     */
    public CreateOrUpdateUserSettingsResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateUserSettingsResponseProjection.UserSettingsResponseProjection.userSettings", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateUserSettingsResponseProjection.UserSettingsResponseProjection.userSettings", projectionDepthOnFields.getOrDefault("CreateOrUpdateUserSettingsResponseProjection.UserSettingsResponseProjection.userSettings", 0) + 1);
            this.userSettings(new UserSettingsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateUserSettingsResponseProjection.UserSettingsResponseProjection.userSettings", 0)));
        }
        // Added after the nested branch on every call, so repeated all$ calls repeat __typename as
        // well.
        typename();
        return this;
    }

    public CreateOrUpdateUserSettingsResponseProjection userSettings(UserSettingsResponseProjection subProjection) {
        return userSettings(null, subProjection);
    }

    public CreateOrUpdateUserSettingsResponseProjection userSettings(String alias, UserSettingsResponseProjection subProjection) {
        // No check for an existing userSettings entry, so each call adds another one.
        GraphQLResponseField field = new GraphQLResponseField("userSettings").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public CreateOrUpdateUserSettingsResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateUserSettingsResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}
