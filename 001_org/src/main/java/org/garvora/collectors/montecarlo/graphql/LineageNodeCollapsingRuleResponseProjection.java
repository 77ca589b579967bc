package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the field selection for a lineage node collapsing rule query; each field method appends
 * to the inherited field list and returns this, so calls chain.
 */
public class LineageNodeCollapsingRuleResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested field key, how many times all$ has descended into it on this instance, so
     * repeated all$ calls go no deeper than the given limit.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Projects all fields from the GraphQL type. All projections nested deeper than max depth (3) will be ignored.
     * @return current projection type with all fields
     */
    public LineageNodeCollapsingRuleResponseProjection all$() {
        // Default depth 3: the nested user projections are built with all$(3 - 1) = all$(2) on the
        // first call.
        return all$(3);
    }

    /**
     * Projects all fields from the GraphQL type
     * @param maxDepth max recursion depth for projecting on fields of nested types.
     * @return current projection type with all fields
     */
    public LineageNodeCollapsingRuleResponseProjection all$(int maxDepth) {
        // Field order here sets the order of fields in the rendered selection set.
        createdTime();
        updatedTime();
        // Nested field is added only while its visit count is at most maxDepth; a negative
        // maxDepth skips it, since the count starts at 0.
        if (projectionDepthOnFields.getOrDefault("LineageNodeCollapsingRuleResponseProjection.UserResponseProjection.createdBy", 0) <= maxDepth) {
            // Count is raised before recursing so the child receives a depth already reduced by
            // this visit.
            projectionDepthOnFields.put("LineageNodeCollapsingRuleResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("LineageNodeCollapsingRuleResponseProjection.UserResponseProjection.createdBy", 0) + 1);
            // Child depth is maxDepth minus the new count, e.g. maxDepth 3 and first visit gives
            // all$(2).
            createdBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LineageNodeCollapsingRuleResponseProjection.UserResponseProjection.createdBy", 0)));
        }
        // Same depth guard as createdBy, but keyed separately, so each user field has its own
        // count.
        if (projectionDepthOnFields.getOrDefault("LineageNodeCollapsingRuleResponseProjection.UserResponseProjection.lastUpdateUser", 0) <= maxDepth) {
            projectionDepthOnFields.put("LineageNodeCollapsingRuleResponseProjection.UserResponseProjection.lastUpdateUser", projectionDepthOnFields.getOrDefault("LineageNodeCollapsingRuleResponseProjection.UserResponseProjection.lastUpdateUser", 0) + 1);
            lastUpdateUser(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LineageNodeCollapsingRuleResponseProjection.UserResponseProjection.lastUpdateUser", 0)));
        }
        uuid();
        accountId();
        pattern();
        caseInsensitive();
        // Requests __typename so the response carries the concrete GraphQL type name.
        typename();
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection createdTime() {
        return createdTime(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection createdTime(String alias) {
        // Each call appends a new field; calling twice selects the field twice, so distinct
        // aliases are needed to avoid a name clash.
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection updatedTime() {
        return updatedTime(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    /**
     * @param subProjection projection for type UserResponseProjection
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection createdBy(UserResponseProjection subProjection) {
        return createdBy(null, subProjection);
    }

    /**
     * @param alias field name alias
     * @param subProjection projection for type UserResponseProjection
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        // The sub-projection supplies the nested selection for the user object; its fields are
        // rendered inside this field.
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * @param subProjection projection for type UserResponseProjection
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection lastUpdateUser(UserResponseProjection subProjection) {
        return lastUpdateUser(null, subProjection);
    }

    /**
     * @param alias field name alias
     * @param subProjection projection for type UserResponseProjection
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection lastUpdateUser(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection uuid() {
        return uuid(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection accountId() {
        return accountId(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection accountId(String alias) {
        fields.add(new GraphQLResponseField("accountId").alias(alias));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection pattern() {
        return pattern(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection pattern(String alias) {
        fields.add(new GraphQLResponseField("pattern").alias(alias));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection caseInsensitive() {
        return caseInsensitive(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection caseInsensitive(String alias) {
        fields.add(new GraphQLResponseField("caseInsensitive").alias(alias));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeCollapsingRuleResponseProjection typename(String alias) {
        // The GraphQL meta field is __typename; the method name drops the underscores because Java
        // names cannot clash with it cleanly.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
