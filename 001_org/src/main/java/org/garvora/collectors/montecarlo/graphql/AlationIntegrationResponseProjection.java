/*
 * Selects the fields of a single Alation integration record in a GraphQL query. The scalar
 * selectors each append one field to the inherited fields list and return this. createdBy and
 * lastUpdateUser instead take a UserResponseProjection as their nested selection. all$ adds every
 * field and builds the two user sub-projections itself under a depth budget tracked per field key
 * in projectionDepthOnFields, so the two user fields are limited independently.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AlationIntegrationResponseProjection extends GraphQLResponseProjection {

    /**
     * Starts empty for each instance. Entries appear only for the createdBy and lastUpdateUser
     * keys, once all$ expands them.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AlationIntegrationResponseProjection all$() {
        // With the default of 3, each user sub-projection is built with all$(2).
        return all$(3);
    }

    public AlationIntegrationResponseProjection all$(int maxDepth) {
        createdTime();
        updatedTime();
        // createdBy is expanded only when its counter is at most maxDepth. The counter is raised
        // before the sub-projection is built, so the sub-projection gets maxDepth minus the new
        // count. Reached through the connection and edge defaults, maxDepth is 1 here: 0 <= 1
        // passes, the counter becomes 1 and UserResponseProjection.all$(0) is called.
        if (projectionDepthOnFields.getOrDefault("AlationIntegrationResponseProjection.UserResponseProjection.createdBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("AlationIntegrationResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("AlationIntegrationResponseProjection.UserResponseProjection.createdBy", 0) + 1);
            createdBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AlationIntegrationResponseProjection.UserResponseProjection.createdBy", 0)));
        }
        // lastUpdateUser keeps its own counter key, so it gets the same budget as createdBy rather
        // than what remains after it. A negative maxDepth skips both user fields, while the scalar
        // fields below are still added.
        if (projectionDepthOnFields.getOrDefault("AlationIntegrationResponseProjection.UserResponseProjection.lastUpdateUser", 0) <= maxDepth) {
            projectionDepthOnFields.put("AlationIntegrationResponseProjection.UserResponseProjection.lastUpdateUser", projectionDepthOnFields.getOrDefault("AlationIntegrationResponseProjection.UserResponseProjection.lastUpdateUser", 0) + 1);
            lastUpdateUser(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AlationIntegrationResponseProjection.UserResponseProjection.lastUpdateUser", 0)));
        }
        uuid();
        serverUrl();
        username();
        userId();
        dcProxy();
        disableSslVerification();
        id();
        typename();
        return this;
    }

    public AlationIntegrationResponseProjection createdTime() {
        return createdTime(null);
    }

    public AlationIntegrationResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public AlationIntegrationResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public AlationIntegrationResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public AlationIntegrationResponseProjection createdBy(UserResponseProjection subProjection) {
        return createdBy(null, subProjection);
    }

    public AlationIntegrationResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        // The user sub-projection becomes the nested selection set under createdBy. The
        // two-argument form also lets createdBy be aliased, for example to request it twice under
        // different names.
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }

    public AlationIntegrationResponseProjection lastUpdateUser(UserResponseProjection subProjection) {
        return lastUpdateUser(null, subProjection);
    }

    public AlationIntegrationResponseProjection lastUpdateUser(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
        return this;
    }

    public AlationIntegrationResponseProjection uuid() {
        return uuid(null);
    }

    public AlationIntegrationResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public AlationIntegrationResponseProjection serverUrl() {
        return serverUrl(null);
    }

    public AlationIntegrationResponseProjection serverUrl(String alias) {
        fields.add(new GraphQLResponseField("serverUrl").alias(alias));
        return this;
    }

    public AlationIntegrationResponseProjection username() {
        return username(null);
    }

    public AlationIntegrationResponseProjection username(String alias) {
        fields.add(new GraphQLResponseField("username").alias(alias));
        return this;
    }

    public AlationIntegrationResponseProjection userId() {
        return userId(null);
    }

    public AlationIntegrationResponseProjection userId(String alias) {
        fields.add(new GraphQLResponseField("userId").alias(alias));
        return this;
    }

    public AlationIntegrationResponseProjection dcProxy() {
        return dcProxy(null);
    }

    public AlationIntegrationResponseProjection dcProxy(String alias) {
        fields.add(new GraphQLResponseField("dcProxy").alias(alias));
        return this;
    }

    public AlationIntegrationResponseProjection disableSslVerification() {
        return disableSslVerification(null);
    }

    public AlationIntegrationResponseProjection disableSslVerification(String alias) {
        fields.add(new GraphQLResponseField("disableSslVerification").alias(alias));
        return this;
    }

    public AlationIntegrationResponseProjection id() {
        return id(null);
    }

    public AlationIntegrationResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public AlationIntegrationResponseProjection typename() {
        return typename(null);
    }

    public AlationIntegrationResponseProjection typename(String alias) {
        // Sends the GraphQL meta-field __typename, which names the object's concrete type in the
        // response.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
