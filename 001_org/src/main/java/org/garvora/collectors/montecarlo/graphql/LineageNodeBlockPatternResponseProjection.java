/*
 * Assembles the selection set for a lineage block pattern response. Each field method appends a
 * GraphQLResponseField to the inherited fields collection and returns this projection for
 * chaining. lastUpdateUser instead takes a UserResponseProjection that becomes the nested
 * selection for that field. all$ selects every field, building the nested User selection itself,
 * and keeps per-instance counters that bound how often it descends into that nested projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class LineageNodeBlockPatternResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested field key, how many times all$ on this instance has expanded that field;
     * each new projection starts with an empty map, so counts are not shared between instances.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public LineageNodeBlockPatternResponseProjection all$() {
        // Delegates with a default depth of 3.
        return all$(3);
    }

    public LineageNodeBlockPatternResponseProjection all$(int maxDepth) {
        id();
        uuid();
        accountId();
        resourceId();
        datasetRegexp();
        projectRegexp();
        tableRegexp();
        createdTime();
        // nested projections are counted per field so recursion stops once maxDepth is reached
        if (projectionDepthOnFields.getOrDefault("LineageNodeBlockPatternResponseProjection.UserResponseProjection.lastUpdateUser", 0) <= maxDepth) {
            projectionDepthOnFields.put("LineageNodeBlockPatternResponseProjection.UserResponseProjection.lastUpdateUser", projectionDepthOnFields.getOrDefault("LineageNodeBlockPatternResponseProjection.UserResponseProjection.lastUpdateUser", 0) + 1);
            // The depth is read after the increment, so the nested depth shrinks by the number of
            // expansions already made on this instance.
            lastUpdateUser(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LineageNodeBlockPatternResponseProjection.UserResponseProjection.lastUpdateUser", 0)));
        }
        lastUpdateTime();
        typename();
        return this;
    }

    public LineageNodeBlockPatternResponseProjection id() {
        return id(null);
    }

    public LineageNodeBlockPatternResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public LineageNodeBlockPatternResponseProjection uuid() {
        return uuid(null);
    }

    public LineageNodeBlockPatternResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public LineageNodeBlockPatternResponseProjection accountId() {
        return accountId(null);
    }

    public LineageNodeBlockPatternResponseProjection accountId(String alias) {
        fields.add(new GraphQLResponseField("accountId").alias(alias));
        return this;
    }

    public LineageNodeBlockPatternResponseProjection resourceId() {
        return resourceId(null);
    }

    public LineageNodeBlockPatternResponseProjection resourceId(String alias) {
        fields.add(new GraphQLResponseField("resourceId").alias(alias));
        return this;
    }

    public LineageNodeBlockPatternResponseProjection datasetRegexp() {
        return datasetRegexp(null);
    }

    public LineageNodeBlockPatternResponseProjection datasetRegexp(String alias) {
        fields.add(new GraphQLResponseField("datasetRegexp").alias(alias));
        return this;
    }

    public LineageNodeBlockPatternResponseProjection projectRegexp() {
        return projectRegexp(null);
    }

    public LineageNodeBlockPatternResponseProjection projectRegexp(String alias) {
        fields.add(new GraphQLResponseField("projectRegexp").alias(alias));
        return this;
    }

    public LineageNodeBlockPatternResponseProjection tableRegexp() {
        return tableRegexp(null);
    }

    public LineageNodeBlockPatternResponseProjection tableRegexp(String alias) {
        fields.add(new GraphQLResponseField("tableRegexp").alias(alias));
        return this;
    }

    public LineageNodeBlockPatternResponseProjection createdTime() {
        return createdTime(null);
    }

    public LineageNodeBlockPatternResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    /**
     * The given sub-projection is passed on as is; this overload builds no default User selection
     * of its own.
     */
    public LineageNodeBlockPatternResponseProjection lastUpdateUser(UserResponseProjection subProjection) {
        return lastUpdateUser(null, subProjection);
    }

    public LineageNodeBlockPatternResponseProjection lastUpdateUser(String alias, UserResponseProjection subProjection) {
        // Attaches the given User selection as this field's nested projection, alongside any
        // alias.
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
        return this;
    }

    public LineageNodeBlockPatternResponseProjection lastUpdateTime() {
        return lastUpdateTime(null);
    }

    public LineageNodeBlockPatternResponseProjection lastUpdateTime(String alias) {
        fields.add(new GraphQLResponseField("lastUpdateTime").alias(alias));
        return this;
    }

    public LineageNodeBlockPatternResponseProjection typename() {
        return typename(null);
    }

    public LineageNodeBlockPatternResponseProjection typename(String alias) {
        // Requests GraphQL's built-in __typename meta-field, which returns the concrete type name
        // of the object in the response.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
