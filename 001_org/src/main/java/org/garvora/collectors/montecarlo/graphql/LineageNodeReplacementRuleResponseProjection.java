package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selection builder for a lineage node replacement rule; lastUpdateUser is the only nested field.
 */
public class LineageNodeReplacementRuleResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Projects all fields from the GraphQL type. All projections nested deeper than max depth (3) will be ignored.
     * @return current projection type with all fields
     */
    public LineageNodeReplacementRuleResponseProjection all$() {
        // Default depth 3 gives the user projection all$(2) on the first call.
        return all$(3);
    }

    /**
     * Projects all fields from the GraphQL type
     * @param maxDepth max recursion depth for projecting on fields of nested types.
     * @return current projection type with all fields
     */
    public LineageNodeReplacementRuleResponseProjection all$(int maxDepth) {
        // Scalar fields are always selected; order here is the rendered order.
        id();
        uuid();
        accountId();
        resourceId();
        pattern();
        replacement();
        caseInsensitive();
        // Guarded by a per-field visit count so repeated all$ calls on one instance stop
        // descending past maxDepth.
        if (projectionDepthOnFields.getOrDefault("LineageNodeReplacementRuleResponseProjection.UserResponseProjection.lastUpdateUser", 0) <= maxDepth) {
            // Increment first, so the child depth below already reflects this visit.
            projectionDepthOnFields.put("LineageNodeReplacementRuleResponseProjection.UserResponseProjection.lastUpdateUser", projectionDepthOnFields.getOrDefault("LineageNodeReplacementRuleResponseProjection.UserResponseProjection.lastUpdateUser", 0) + 1);
            // Child depth is maxDepth minus the count, e.g. 3 - 1 = 2 on the first call.
            lastUpdateUser(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LineageNodeReplacementRuleResponseProjection.UserResponseProjection.lastUpdateUser", 0)));
        }
        lastUpdateTime();
        typename();
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection id() {
        return id(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection id(String alias) {
        // Alias, when non-null, renames the field in the response; null keeps the schema name.
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection uuid() {
        return uuid(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection accountId() {
        return accountId(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection accountId(String alias) {
        fields.add(new GraphQLResponseField("accountId").alias(alias));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection resourceId() {
        return resourceId(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection resourceId(String alias) {
        fields.add(new GraphQLResponseField("resourceId").alias(alias));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection pattern() {
        return pattern(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection pattern(String alias) {
        fields.add(new GraphQLResponseField("pattern").alias(alias));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection replacement() {
        return replacement(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection replacement(String alias) {
        fields.add(new GraphQLResponseField("replacement").alias(alias));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection caseInsensitive() {
        return caseInsensitive(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection caseInsensitive(String alias) {
        fields.add(new GraphQLResponseField("caseInsensitive").alias(alias));
        return this;
    }

    /**
     * @param subProjection projection for type UserResponseProjection
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection lastUpdateUser(UserResponseProjection subProjection) {
        return lastUpdateUser(null, subProjection);
    }

    /**
     * @param alias field name alias
     * @param subProjection projection for type UserResponseProjection
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection lastUpdateUser(String alias, UserResponseProjection subProjection) {
        // Sub-projection carries the nested user field selection rendered under this field.
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection lastUpdateTime() {
        return lastUpdateTime(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection lastUpdateTime(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateTime").alias(alias));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeReplacementRuleResponseProjection typename(String alias) {
        // Selects the GraphQL meta field naming the concrete response type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
