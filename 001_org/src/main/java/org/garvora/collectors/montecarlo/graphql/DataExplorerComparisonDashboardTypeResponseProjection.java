/*
 * Declares which fields of a comparison-dashboard object a GraphQL request asks for, by appending
 * entries to the inherited fields list of GraphQLResponseProjection. Each field method adds its
 * field with an optional alias and, for object-valued fields, a nested projection that selects
 * that object's own fields. all$ selects every field at once and builds nested projections with a
 * shrinking depth budget. A per-instance counter map tracks how often each nested field was
 * expanded, so repeated all$ calls on one instance stop adding a nested field once its count
 * passes the limit.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * A mutable builder: every method changes this instance and returns it so calls can be chained, so
 * one instance describes one selection set and should not be shared between unrelated queries.
 */
public class DataExplorerComparisonDashboardTypeResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field, how many times all$ has expanded it on this instance; keys combine
     * this class, the nested projection type and the field name, and a missing key counts as 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    /**
     * Delegates with a budget of 3, so a fresh instance gives each nested projection a budget of
     * 2.
     */
    public DataExplorerComparisonDashboardTypeResponseProjection all$() {
        // Default depth limit for nested projections
        return all$(3);
    }

    /**
     * Adds scalar fields unconditionally, in declaration order, and adds each object-valued field
     * only while its expansion count is within maxDepth; a negative maxDepth skips every nested
     * field and keeps only the scalars.
     */
    public DataExplorerComparisonDashboardTypeResponseProjection all$(int maxDepth) {
        id();
        createdTime();
        updatedTime();
        // Check-then-increment: on a fresh instance with maxDepth 3 the count is 0, which passes;
        // it becomes 1, and the nested projection gets 3 - 1 = 2.
        if (projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.UserResponseProjection.createdBy", 0) <= maxDepth) {
            // The count is raised before the nested budget is computed, so the budget passed down
            // is always at least one less than maxDepth.
            projectionDepthOnFields.put("DataExplorerComparisonDashboardTypeResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.UserResponseProjection.createdBy", 0) + 1);
            // Each call makes a new UserResponseProjection, so the nested object has its own
            // counter map and does not share this instance's counts.
            createdBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.UserResponseProjection.createdBy", 0)));
        }
        // Same pattern as createdBy; each nested field has its own key, so expanding one does not
        // use up another's budget.
        if (projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.UserResponseProjection.lastUpdateUser", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerComparisonDashboardTypeResponseProjection.UserResponseProjection.lastUpdateUser", projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.UserResponseProjection.lastUpdateUser", 0) + 1);
            lastUpdateUser(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.UserResponseProjection.lastUpdateUser", 0)));
        }
        uuid();
        if (projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerComparisonDashboardTypeResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.AccountResponseProjection.account", 0) + 1);
            account(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.AccountResponseProjection.account", 0)));
        }
        name();
        // dashboardLeft and dashboardRight share the nested projection type but use separate keys,
        // so both sides are expanded equally.
        if (projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.DataExplorerDashboardTypeResponseProjection.dashboardLeft", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerComparisonDashboardTypeResponseProjection.DataExplorerDashboardTypeResponseProjection.dashboardLeft", projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.DataExplorerDashboardTypeResponseProjection.dashboardLeft", 0) + 1);
            dashboardLeft(new DataExplorerDashboardTypeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.DataExplorerDashboardTypeResponseProjection.dashboardLeft", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.DataExplorerDashboardTypeResponseProjection.dashboardRight", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerComparisonDashboardTypeResponseProjection.DataExplorerDashboardTypeResponseProjection.dashboardRight", projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.DataExplorerDashboardTypeResponseProjection.dashboardRight", 0) + 1);
            dashboardRight(new DataExplorerDashboardTypeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.DataExplorerDashboardTypeResponseProjection.dashboardRight", 0)));
        }
        criteria();
        // widgets is added without parameters here; the parametrized overload is only reached by
        // calling widgets with an input directly.
        if (projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.widgets", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerComparisonDashboardTypeResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.widgets", projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.widgets", 0) + 1);
            widgets(new DataExplorerWidgetTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.widgets", 0)));
        }
        // Added last so every object selected by all$ also reports its concrete GraphQL type name.
        typename();
        return this;
    }
    

    /**
     * Passes a null alias to the two-argument form; the other no-alias overloads work the same
     * way.
     */
    public DataExplorerComparisonDashboardTypeResponseProjection id() {
        return id(null);
    }

    public DataExplorerComparisonDashboardTypeResponseProjection id(String alias) {
        // Appends rather than replaces, so calling id twice adds the field twice.
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public DataExplorerComparisonDashboardTypeResponseProjection createdTime() {
        return createdTime(null);
    }

    public DataExplorerComparisonDashboardTypeResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public DataExplorerComparisonDashboardTypeResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public DataExplorerComparisonDashboardTypeResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public DataExplorerComparisonDashboardTypeResponseProjection createdBy(UserResponseProjection subProjection) {
        return createdBy(null, subProjection);
    }

    public DataExplorerComparisonDashboardTypeResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        // The nested projection is attached to the field, so the request selects the sub-fields
        // that projection lists inside createdBy.
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerComparisonDashboardTypeResponseProjection lastUpdateUser(UserResponseProjection subProjection) {
        return lastUpdateUser(null, subProjection);
    }

    public DataExplorerComparisonDashboardTypeResponseProjection lastUpdateUser(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerComparisonDashboardTypeResponseProjection uuid() {
        return uuid(null);
    }

    public DataExplorerComparisonDashboardTypeResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public DataExplorerComparisonDashboardTypeResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    public DataExplorerComparisonDashboardTypeResponseProjection account(String alias, AccountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerComparisonDashboardTypeResponseProjection name() {
        return name(null);
    }

    public DataExplorerComparisonDashboardTypeResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public DataExplorerComparisonDashboardTypeResponseProjection dashboardLeft(DataExplorerDashboardTypeResponseProjection subProjection) {
        return dashboardLeft(null, subProjection);
    }

    public DataExplorerComparisonDashboardTypeResponseProjection dashboardLeft(String alias, DataExplorerDashboardTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dashboardLeft").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerComparisonDashboardTypeResponseProjection dashboardRight(DataExplorerDashboardTypeResponseProjection subProjection) {
        return dashboardRight(null, subProjection);
    }

    public DataExplorerComparisonDashboardTypeResponseProjection dashboardRight(String alias, DataExplorerDashboardTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dashboardRight").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerComparisonDashboardTypeResponseProjection criteria() {
        return criteria(null);
    }

    public DataExplorerComparisonDashboardTypeResponseProjection criteria(String alias) {
        fields.add(new GraphQLResponseField("criteria").alias(alias));
        return this;
    }

    public DataExplorerComparisonDashboardTypeResponseProjection widgets(DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        // The cast is required: with a bare null, the call would match both the String and the
        // parametrized-input two-argument overloads, and Java would reject it as ambiguous.
        return widgets((String)null, subProjection);
    }

    public DataExplorerComparisonDashboardTypeResponseProjection widgets(String alias, DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("widgets").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Lets the caller pass arguments for the widgets field, for example to page or filter the
     * connection.
     */
    public DataExplorerComparisonDashboardTypeResponseProjection widgets(DataExplorerComparisonDashboardTypeWidgetsParametrizedInput input, DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        return widgets(null, input, subProjection);
    }

    public DataExplorerComparisonDashboardTypeResponseProjection widgets(String alias, DataExplorerComparisonDashboardTypeWidgetsParametrizedInput input, DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        // Attaches the input as field arguments before the nested projection, so the field is
        // written with its arguments and then its sub-selection.
        fields.add(new GraphQLResponseField("widgets").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public DataExplorerComparisonDashboardTypeResponseProjection typename() {
        return typename(null);
    }

    public DataExplorerComparisonDashboardTypeResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field naming the object's concrete type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
