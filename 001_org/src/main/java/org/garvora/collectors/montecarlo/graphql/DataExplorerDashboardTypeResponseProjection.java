package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for {@link DataExplorerDashboardType}
 */
@SuppressWarnings("unchecked")
public class DataExplorerDashboardTypeResponseProjection extends GraphQLResponseProjection {

    /**
     * Keys combine the owner class, the child projection class and the field name, so createdBy
     * and lastUpdateUser, both User projections, are counted separately.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataExplorerDashboardTypeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Scalar fields are added unconditionally. Each object field is expanded only while its
     * counter is at most maxDepth, and its child receives maxDepth minus the updated counter: from
     * the default 3 every child here is built with 2.
     */
    public DataExplorerDashboardTypeResponseProjection all$(int maxDepth) {
        id();
        createdTime();
        updatedTime();
        if (projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.UserResponseProjection.createdBy", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerDashboardTypeResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.UserResponseProjection.createdBy", 0) + 1);
            // The counter is raised before the child is built, so the child's budget is already
            // reduced by this level.
            createdBy(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.UserResponseProjection.createdBy", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.UserResponseProjection.lastUpdateUser", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerDashboardTypeResponseProjection.UserResponseProjection.lastUpdateUser", projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.UserResponseProjection.lastUpdateUser", 0) + 1);
            lastUpdateUser(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.UserResponseProjection.lastUpdateUser", 0)));
        }
        // Field order here sets the order of fields in the request; the response is matched by
        // name, not position.
        uuid();
        if (projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerDashboardTypeResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.AccountResponseProjection.account", 0) + 1);
            account(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.AccountResponseProjection.account", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.WarehouseResponseProjection.warehouse", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerDashboardTypeResponseProjection.WarehouseResponseProjection.warehouse", projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.WarehouseResponseProjection.warehouse", 0) + 1);
            warehouse(new WarehouseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.WarehouseResponseProjection.warehouse", 0)));
        }
        name();
        mcon();
        timeAxisFieldName();
        baseWhereClause();
        criteria();
        // The comparison and widgets connections are expanded without arguments through the
        // single-projection overloads, so no pagination input is sent and the server defaults
        // apply.
        if (projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.comparisonDashboardsLeft", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerDashboardTypeResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.comparisonDashboardsLeft", projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.comparisonDashboardsLeft", 0) + 1);
            comparisonDashboardsLeft(new DataExplorerComparisonDashboardTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.comparisonDashboardsLeft", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.comparisonDashboardsRight", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerDashboardTypeResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.comparisonDashboardsRight", projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.comparisonDashboardsRight", 0) + 1);
            comparisonDashboardsRight(new DataExplorerComparisonDashboardTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.DataExplorerComparisonDashboardTypeConnectionResponseProjection.comparisonDashboardsRight", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.widgets", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerDashboardTypeResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.widgets", projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.widgets", 0) + 1);
            widgets(new DataExplorerWidgetTypeConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeResponseProjection.DataExplorerWidgetTypeConnectionResponseProjection.widgets", 0)));
        }
        // Added last and always, so the projection keeps a field even when every nested expansion
        // was skipped.
        typename();
        return this;
    }

    /**
     * Used to represent any custom dashboard definition in the data explorer.
     */
    public DataExplorerDashboardTypeResponseProjection id() {
        return id(null);
    }

    /**
     * Used to represent any custom dashboard definition in the data explorer.
     *
     * @param alias - alias for this field
     */
    public DataExplorerDashboardTypeResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * Dashboard created time
     */
    public DataExplorerDashboardTypeResponseProjection createdTime() {
        return createdTime(null);
    }

    /**
     * Dashboard created time
     *
     * @param alias - alias for this field
     */
    public DataExplorerDashboardTypeResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    /**
     * Dashboard last updated time
     */
    public DataExplorerDashboardTypeResponseProjection updatedTime() {
        return updatedTime(null);
    }

    /**
     * Dashboard last updated time
     *
     * @param alias - alias for this field
     */
    public DataExplorerDashboardTypeResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    /**
     * User who created the dashboard
     *
     * @param subProjection - sub projection for type 'User' {@link UserResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection createdBy(UserResponseProjection subProjection) {
        return createdBy(null, subProjection);
    }

    /**
     * User who created the dashboard
     *
     * @param alias         - alias for this field
     * @param subProjection - sub projection for type 'User' {@link UserResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection createdBy(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * User who last updated the dashboard.
     *
     * @param subProjection - sub projection for type 'User' {@link UserResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection lastUpdateUser(UserResponseProjection subProjection) {
        return lastUpdateUser(null, subProjection);
    }

    /**
     * User who last updated the dashboard.
     *
     * @param alias         - alias for this field
     * @param subProjection - sub projection for type 'User' {@link UserResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection lastUpdateUser(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Dashboard UUID
     */
    public DataExplorerDashboardTypeResponseProjection uuid() {
        return uuid(null);
    }

    /**
     * Dashboard UUID
     *
     * @param alias - alias for this field
     */
    public DataExplorerDashboardTypeResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    /**
     * Dashboard associated account
     *
     * @param subProjection - sub projection for type 'Account' {@link AccountResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    /**
     * Dashboard associated account
     *
     * @param alias         - alias for this field
     * @param subProjection - sub projection for type 'Account' {@link AccountResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection account(String alias, AccountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Warehouse with which the dashboard is associated.
     *
     * @param subProjection - sub projection for type 'Warehouse' {@link WarehouseResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection warehouse(WarehouseResponseProjection subProjection) {
        return warehouse(null, subProjection);
    }

    /**
     * Warehouse with which the dashboard is associated.
     *
     * @param alias         - alias for this field
     * @param subProjection - sub projection for type 'Warehouse' {@link WarehouseResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection warehouse(String alias, WarehouseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warehouse").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Dashboard name.
     */
    public DataExplorerDashboardTypeResponseProjection name() {
        return name(null);
    }

    /**
     * Dashboard name.
     *
     * @param alias - alias for this field
     */
    public DataExplorerDashboardTypeResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    /**
     * Dashboard MCON
     */
    public DataExplorerDashboardTypeResponseProjection mcon() {
        return mcon(null);
    }

    /**
     * Dashboard MCON
     *
     * @param alias - alias for this field
     */
    public DataExplorerDashboardTypeResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    /**
     * Name of the time axis field to be used to filter the result set by timestamp.
     */
    public DataExplorerDashboardTypeResponseProjection timeAxisFieldName() {
        return timeAxisFieldName(null);
    }

    /**
     * Name of the time axis field to be used to filter the result set by timestamp.
     *
     * @param alias - alias for this field
     */
    public DataExplorerDashboardTypeResponseProjection timeAxisFieldName(String alias) {
        fields.add(new GraphQLResponseField("timeAxisFieldName").alias(alias));
        return this;
    }

    /**
     * Filter for result set.
     */
    public DataExplorerDashboardTypeResponseProjection baseWhereClause() {
        return baseWhereClause(null);
    }

    /**
     * Filter for result set.
     *
     * @param alias - alias for this field
     */
    public DataExplorerDashboardTypeResponseProjection baseWhereClause(String alias) {
        fields.add(new GraphQLResponseField("baseWhereClause").alias(alias));
        return this;
    }

    /**
     * Dashboard criteria, used to filter the result set.
     */
    public DataExplorerDashboardTypeResponseProjection criteria() {
        return criteria(null);
    }

    /**
     * Dashboard criteria, used to filter the result set.
     *
     * @param alias - alias for this field
     */
    public DataExplorerDashboardTypeResponseProjection criteria(String alias) {
        fields.add(new GraphQLResponseField("criteria").alias(alias));
        return this;
    }

    /**
     * Used as the Left side dashboard for a comparison.
     *
     * @param subProjection - sub projection for type 'DataExplorerComparisonDashboardTypeConnection' {@link DataExplorerComparisonDashboardTypeConnectionResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection comparisonDashboardsLeft(DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        // The cast to String selects the alias overload; a bare null would be ambiguous with the
        // ParametrizedInput overload.
        return comparisonDashboardsLeft((String) null, subProjection);
    }

    /**
     * Used as the Left side dashboard for a comparison.
     *
     * @param alias         - alias for this field
     * @param subProjection - sub projection for type 'DataExplorerComparisonDashboardTypeConnection' {@link DataExplorerComparisonDashboardTypeConnectionResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection comparisonDashboardsLeft(String alias, DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("comparisonDashboardsLeft").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Used as the Left side dashboard for a comparison.
     *
     * @param input         - parameters for field 'comparisonDashboardsLeft' {@link DataExplorerDashboardTypeComparisonDashboardsLeftParametrizedInput}
     * @param subProjection - sub projection for type 'DataExplorerComparisonDashboardTypeConnection' {@link DataExplorerComparisonDashboardTypeConnectionResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection comparisonDashboardsLeft(DataExplorerDashboardTypeComparisonDashboardsLeftParametrizedInput input, DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        // A null alias here is unambiguous because the three-argument overload is the only match.
        return comparisonDashboardsLeft(null, input, subProjection);
    }

    /**
     * Used as the Left side dashboard for a comparison.
     *
     * @param alias         - alias for this field
     * @param input         - parameters for field 'comparisonDashboardsLeft' {@link DataExplorerDashboardTypeComparisonDashboardsLeftParametrizedInput}
     * @param subProjection - sub projection for type 'DataExplorerComparisonDashboardTypeConnection' {@link DataExplorerComparisonDashboardTypeConnectionResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection comparisonDashboardsLeft(String alias, DataExplorerDashboardTypeComparisonDashboardsLeftParametrizedInput input, DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        // parameters attaches the input's arguments to this field; the alias lets the same field
        // appear twice with different arguments in one request.
        fields.add(new GraphQLResponseField("comparisonDashboardsLeft").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Used as the Right side dashboard for a comparison.
     *
     * @param subProjection - sub projection for type 'DataExplorerComparisonDashboardTypeConnection' {@link DataExplorerComparisonDashboardTypeConnectionResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection comparisonDashboardsRight(DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        // Cast needed for the same overload ambiguity as comparisonDashboardsLeft.
        return comparisonDashboardsRight((String) null, subProjection);
    }

    /**
     * Used as the Right side dashboard for a comparison.
     *
     * @param alias         - alias for this field
     * @param subProjection - sub projection for type 'DataExplorerComparisonDashboardTypeConnection' {@link DataExplorerComparisonDashboardTypeConnectionResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection comparisonDashboardsRight(String alias, DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("comparisonDashboardsRight").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Used as the Right side dashboard for a comparison.
     *
     * @param input         - parameters for field 'comparisonDashboardsRight' {@link DataExplorerDashboardTypeComparisonDashboardsRightParametrizedInput}
     * @param subProjection - sub projection for type 'DataExplorerComparisonDashboardTypeConnection' {@link DataExplorerComparisonDashboardTypeConnectionResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection comparisonDashboardsRight(DataExplorerDashboardTypeComparisonDashboardsRightParametrizedInput input, DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        return comparisonDashboardsRight(null, input, subProjection);
    }

    /**
     * Used as the Right side dashboard for a comparison.
     *
     * @param alias         - alias for this field
     * @param input         - parameters for field 'comparisonDashboardsRight' {@link DataExplorerDashboardTypeComparisonDashboardsRightParametrizedInput}
     * @param subProjection - sub projection for type 'DataExplorerComparisonDashboardTypeConnection' {@link DataExplorerComparisonDashboardTypeConnectionResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection comparisonDashboardsRight(String alias, DataExplorerDashboardTypeComparisonDashboardsRightParametrizedInput input, DataExplorerComparisonDashboardTypeConnectionResponseProjection subProjection) {
        // Without an alias, a second comparisonDashboardsRight entry with different parameters
        // would clash with the first in the request.
        fields.add(new GraphQLResponseField("comparisonDashboardsRight").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * A list of widgets to display on the dashboard.
     *
     * @param subProjection - sub projection for type 'DataExplorerWidgetTypeConnection' {@link DataExplorerWidgetTypeConnectionResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection widgets(DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        // The cast picks the alias overload over the one taking
        // DataExplorerDashboardTypeWidgetsParametrizedInput.
        return widgets((String) null, subProjection);
    }

    /**
     * A list of widgets to display on the dashboard.
     *
     * @param alias         - alias for this field
     * @param subProjection - sub projection for type 'DataExplorerWidgetTypeConnection' {@link DataExplorerWidgetTypeConnectionResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection widgets(String alias, DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("widgets").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * A list of widgets to display on the dashboard.
     *
     * @param input         - parameters for field 'widgets' {@link DataExplorerDashboardTypeWidgetsParametrizedInput}
     * @param subProjection - sub projection for type 'DataExplorerWidgetTypeConnection' {@link DataExplorerWidgetTypeConnectionResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection widgets(DataExplorerDashboardTypeWidgetsParametrizedInput input, DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        return widgets(null, input, subProjection);
    }

    /**
     * A list of widgets to display on the dashboard.
     *
     * @param alias         - alias for this field
     * @param input         - parameters for field 'widgets' {@link DataExplorerDashboardTypeWidgetsParametrizedInput}
     * @param subProjection - sub projection for type 'DataExplorerWidgetTypeConnection' {@link DataExplorerWidgetTypeConnectionResponseProjection}
     */
    public DataExplorerDashboardTypeResponseProjection widgets(String alias, DataExplorerDashboardTypeWidgetsParametrizedInput input, DataExplorerWidgetTypeConnectionResponseProjection subProjection) {
        // Adds widgets with its arguments; every call appends a new entry even if widgets was
        // already selected.
        fields.add(new GraphQLResponseField("widgets").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public DataExplorerDashboardTypeResponseProjection typename() {
        return typename(null);
    }

    public DataExplorerDashboardTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
