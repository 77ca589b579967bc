/*
 * Builds the selection set for a custom rule query object in a GraphQL request. Each method
 * appends one field to the inherited fields collection and returns this, so calls can be chained.
 * all$ selects every field at once, and for the two user-valued fields it builds a nested
 * UserResponseProjection with a reduced depth. The projectionDepthOnFields map is per-instance
 * state, so it carries over between repeated all$ calls on the same object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CustomRuleQueryResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ on this instance has expanded each nested field, keyed per field.
     * A fresh instance starts every count at zero, so a single all$ call expands both user fields
     * whenever maxDepth is zero or more.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth of 3; see all$(int) for how the depth shrinks on the nested user
     * fields.
     */
    public CustomRuleQueryResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds every leaf field plus createdBy and lastUpdateUser. For each user field, the count is
     * checked against maxDepth and then incremented, and the nested projection gets maxDepth minus
     * the new count. With all$(3) on a fresh instance, the count 0 is at most 3, becomes 1, and
     * UserResponseProjection.all$(2) is built. A second all$(3) on the same instance passes 1, and
     * a fourth passes -1. From the fifth call on, the count of 4 exceeds 3, so the field is
     * skipped.
     */
    public CustomRuleQueryResponseProjection all$(int maxDepth) {
        createdTime();
        updatedTime();
        if (projectionDepthOnFields.getOrDefault("CustomRuleQueryResponseProjection.UserResponseProjection.createdBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("CustomRuleQueryResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("CustomRuleQueryResponseProjection.UserResponseProjection.createdBy", 0) + 1);
            // The count is read after the put, so the first expansion passes maxDepth - 1. Reading
            // it before the put would pass maxDepth unchanged and go one level deeper.
            createdBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleQueryResponseProjection.UserResponseProjection.createdBy", 0)));
        }
        // Uses the same guard as createdBy but its own key, so the two user fields are counted
        // independently.
        if (projectionDepthOnFields.getOrDefault("CustomRuleQueryResponseProjection.UserResponseProjection.lastUpdateUser", 0) <= maxDepth) {
            projectionDepthOnFields.put("CustomRuleQueryResponseProjection.UserResponseProjection.lastUpdateUser", projectionDepthOnFields.getOrDefault("CustomRuleQueryResponseProjection.UserResponseProjection.lastUpdateUser", 0) + 1);
            lastUpdateUser(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleQueryResponseProjection.UserResponseProjection.lastUpdateUser", 0)));
        }
        // The fields from uuid to entityMcons are added as leaves with no sub-projection attached.
        uuid();
        name();
        sqlQuery();
        warehouseUuid();
        connectionUuid();
        projects();
        datasets();
        entities();
        entityMcons();
        id();
        typename();
        return this;
    }

    public CustomRuleQueryResponseProjection createdTime() {
        return createdTime(null);
    }

    /**
     * Each alias overload records the field under its schema name with the given alias, and each
     * no-argument overload passes a null alias.
     */
    public CustomRuleQueryResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public CustomRuleQueryResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public CustomRuleQueryResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    /**
     * For an object-valued field, the caller must supply a UserResponseProjection naming the
     * sub-fields to fetch; projection() attaches it to the field.
     */
    public CustomRuleQueryResponseProjection createdBy(UserResponseProjection subProjection) {
        return createdBy(null, subProjection);
    }

    public CustomRuleQueryResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }

    public CustomRuleQueryResponseProjection lastUpdateUser(UserResponseProjection subProjection) {
        return lastUpdateUser(null, subProjection);
    }

    public CustomRuleQueryResponseProjection lastUpdateUser(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
        return this;
    }

    public CustomRuleQueryResponseProjection uuid() {
        return uuid(null);
    }

    public CustomRuleQueryResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public CustomRuleQueryResponseProjection name() {
        return name(null);
    }

    public CustomRuleQueryResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public CustomRuleQueryResponseProjection sqlQuery() {
        return sqlQuery(null);
    }

    public CustomRuleQueryResponseProjection sqlQuery(String alias) {
        fields.add(new GraphQLResponseField("sqlQuery").alias(alias));
        return this;
    }

    public CustomRuleQueryResponseProjection warehouseUuid() {
        return warehouseUuid(null);
    }

    public CustomRuleQueryResponseProjection warehouseUuid(String alias) {
        fields.add(new GraphQLResponseField("warehouseUuid").alias(alias));
        return this;
    }

    public CustomRuleQueryResponseProjection connectionUuid() {
        return connectionUuid(null);
    }

    public CustomRuleQueryResponseProjection connectionUuid(String alias) {
        fields.add(new GraphQLResponseField("connectionUuid").alias(alias));
        return this;
    }

    public CustomRuleQueryResponseProjection projects() {
        return projects(null);
    }

    public CustomRuleQueryResponseProjection projects(String alias) {
        fields.add(new GraphQLResponseField("projects").alias(alias));
        return this;
    }

    public CustomRuleQueryResponseProjection datasets() {
        return datasets(null);
    }

    public CustomRuleQueryResponseProjection datasets(String alias) {
        fields.add(new GraphQLResponseField("datasets").alias(alias));
        return this;
    }

    public CustomRuleQueryResponseProjection entities() {
        return entities(null);
    }

    public CustomRuleQueryResponseProjection entities(String alias) {
        fields.add(new GraphQLResponseField("entities").alias(alias));
        return this;
    }

    public CustomRuleQueryResponseProjection entityMcons() {
        return entityMcons(null);
    }

    public CustomRuleQueryResponseProjection entityMcons(String alias) {
        fields.add(new GraphQLResponseField("entityMcons").alias(alias));
        return this;
    }

    public CustomRuleQueryResponseProjection id() {
        return id(null);
    }

    public CustomRuleQueryResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public CustomRuleQueryResponseProjection typename() {
        return typename(null);
    }

    public CustomRuleQueryResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that the server answers with the object's type
        // name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
