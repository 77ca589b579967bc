/*
 * Selects which fields of a widget object a GraphQL query should return. Leaf fields are added
 * directly, while createdBy, lastUpdateUser, account, dashboard and comparisonDashboard each need
 * a child projection of their own type. all$ selects everything, recursing into the child
 * projections under a depth budget counted per field and per instance. Each method appends to the
 * inherited fields collection and returns this, so calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataExplorerWidgetTypeResponseProjection extends GraphQLResponseProjection {

    /**
     * Default budget of 3 when this projection is used on its own; reached through the connection
     * and edge projections, the node arrives with 1 instead.
     */
    public DataExplorerWidgetTypeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Leaf fields are added unconditionally. Each object field checks its own counter against
     * maxDepth, increments it, and hands its child maxDepth minus the new count. Trace: with
     * maxDepth 1 the counter 0 passes and the child gets 0; with maxDepth 0 it still passes once
     * and the child gets -1; with maxDepth -1 every object field is skipped, leaving only the
     * leaves and __typename.
     */
    public DataExplorerWidgetTypeResponseProjection all$(int maxDepth) {
        id();
        createdTime();
        updatedTime();
        // createdBy and lastUpdateUser both use UserResponseProjection but keep separate keys, so
        // selecting one does not use up the other's budget.
        if (projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeResponseProjection.UserResponseProjection.createdBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerWidgetTypeResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeResponseProjection.UserResponseProjection.createdBy", 0) + 1);
            createdBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeResponseProjection.UserResponseProjection.createdBy", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeResponseProjection.UserResponseProjection.lastUpdateUser", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerWidgetTypeResponseProjection.UserResponseProjection.lastUpdateUser", projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeResponseProjection.UserResponseProjection.lastUpdateUser", 0) + 1);
            lastUpdateUser(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeResponseProjection.UserResponseProjection.lastUpdateUser", 0)));
        }
        uuid();
        if (projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerWidgetTypeResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeResponseProjection.AccountResponseProjection.account", 0) + 1);
            account(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeResponseProjection.AccountResponseProjection.account", 0)));
        }
        fieldName();
        // widgetType is selected as a leaf, with no sub-projection.
        widgetType();
        if (projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeResponseProjection.DataExplorerDashboardTypeResponseProjection.dashboard", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerWidgetTypeResponseProjection.DataExplorerDashboardTypeResponseProjection.dashboard", projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeResponseProjection.DataExplorerDashboardTypeResponseProjection.dashboard", 0) + 1);
            dashboard(new DataExplorerDashboardTypeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeResponseProjection.DataExplorerDashboardTypeResponseProjection.dashboard", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeResponseProjection.DataExplorerComparisonDashboardTypeResponseProjection.comparisonDashboard", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerWidgetTypeResponseProjection.DataExplorerComparisonDashboardTypeResponseProjection.comparisonDashboard", projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeResponseProjection.DataExplorerComparisonDashboardTypeResponseProjection.comparisonDashboard", 0) + 1);
            comparisonDashboard(new DataExplorerComparisonDashboardTypeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeResponseProjection.DataExplorerComparisonDashboardTypeResponseProjection.comparisonDashboard", 0)));
        }
        typename();
        return this;
    }

    /**
     * Counters start empty for each instance. Reusing one instance for a second all$ raises each
     * counter to 2, so every child then gets maxDepth minus 2; from call maxDepth + 2 onward the
     * object fields are dropped entirely.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataExplorerWidgetTypeResponseProjection id() {
        return id(null);
    }

    /**
     * The single-argument overloads pass a null alias; a non-null alias makes the server return
     * the value under that name instead, which lets the same field be selected twice under
     * different names.
     */
    public DataExplorerWidgetTypeResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public DataExplorerWidgetTypeResponseProjection createdTime() {
        return createdTime(null);
    }

    public DataExplorerWidgetTypeResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public DataExplorerWidgetTypeResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public DataExplorerWidgetTypeResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    /**
     * A manual call like this bypasses the depth counters entirely: whatever the caller built into
     * the sub-projection is nested under createdBy as is.
     */
    public DataExplorerWidgetTypeResponseProjection createdBy(UserResponseProjection subProjection) {
        return createdBy(null, subProjection);
    }

    public DataExplorerWidgetTypeResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerWidgetTypeResponseProjection lastUpdateUser(UserResponseProjection subProjection) {
        return lastUpdateUser(null, subProjection);
    }

    public DataExplorerWidgetTypeResponseProjection lastUpdateUser(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerWidgetTypeResponseProjection uuid() {
        return uuid(null);
    }

    public DataExplorerWidgetTypeResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    /**
     * Same as the other object fields: the caller-supplied AccountResponseProjection alone decides
     * which account fields are selected.
     */
    public DataExplorerWidgetTypeResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    public DataExplorerWidgetTypeResponseProjection account(String alias, AccountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerWidgetTypeResponseProjection fieldName() {
        return fieldName(null);
    }

    public DataExplorerWidgetTypeResponseProjection fieldName(String alias) {
        fields.add(new GraphQLResponseField("fieldName").alias(alias));
        return this;
    }

    public DataExplorerWidgetTypeResponseProjection widgetType() {
        return widgetType(null);
    }

    public DataExplorerWidgetTypeResponseProjection widgetType(String alias) {
        fields.add(new GraphQLResponseField("widgetType").alias(alias));
        return this;
    }

    /**
     * dashboard and comparisonDashboard take different projection types and are independent
     * selections with separate counters in all$.
     */
    public DataExplorerWidgetTypeResponseProjection dashboard(DataExplorerDashboardTypeResponseProjection subProjection) {
        return dashboard(null, subProjection);
    }

    public DataExplorerWidgetTypeResponseProjection dashboard(String alias, DataExplorerDashboardTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dashboard").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerWidgetTypeResponseProjection comparisonDashboard(DataExplorerComparisonDashboardTypeResponseProjection subProjection) {
        return comparisonDashboard(null, subProjection);
    }

    public DataExplorerWidgetTypeResponseProjection comparisonDashboard(String alias, DataExplorerComparisonDashboardTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("comparisonDashboard").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerWidgetTypeResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is added at the end of all$ regardless of depth, so even a projection with every
     * object field skipped still reports the returned type.
     */
    public DataExplorerWidgetTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
