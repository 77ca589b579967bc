/*
 * Builds the field selection for a sheet dashboard reference. Every field here is a scalar, so
 * each selector only appends one field, optionally aliased, to the inherited fields list and
 * returns this for chaining. all$ selects all seven data fields plus __typename in a fixed order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SheetDashboardRefResponseProjection extends GraphQLResponseProjection {

    /**
     * Keyed by field path like the depth counters in the other projections; no method in this
     * class reads or writes it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SheetDashboardRefResponseProjection() {
    }

    public SheetDashboardRefResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds name, path, createdAt, updatedAt, id, dashboardId, dashboardTitle and __typename in
     * that order; since none of them has a sub-projection, maxDepth does not change what is
     * selected.
     */
    public SheetDashboardRefResponseProjection all$(int maxDepth) {
        name();
        path();
        createdAt();
        updatedAt();
        id();
        dashboardId();
        dashboardTitle();
        typename();
        return this;
    }

    public SheetDashboardRefResponseProjection name() {
        // Delegates with a null alias, so the field comes back under its own name.
        return name(null);
    }

    public SheetDashboardRefResponseProjection name(String alias) {
        // A non-null alias makes the server return this field under the alias key instead of
        // "name".
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public SheetDashboardRefResponseProjection path() {
        return path(null);
    }

    public SheetDashboardRefResponseProjection path(String alias) {
        fields.add(new GraphQLResponseField("path").alias(alias));
        return this;
    }

    public SheetDashboardRefResponseProjection createdAt() {
        return createdAt(null);
    }

    public SheetDashboardRefResponseProjection createdAt(String alias) {
        fields.add(new GraphQLResponseField("createdAt").alias(alias));
        return this;
    }

    public SheetDashboardRefResponseProjection updatedAt() {
        return updatedAt(null);
    }

    public SheetDashboardRefResponseProjection updatedAt(String alias) {
        fields.add(new GraphQLResponseField("updatedAt").alias(alias));
        return this;
    }

    public SheetDashboardRefResponseProjection id() {
        return id(null);
    }

    public SheetDashboardRefResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public SheetDashboardRefResponseProjection dashboardId() {
        return dashboardId(null);
    }

    public SheetDashboardRefResponseProjection dashboardId(String alias) {
        fields.add(new GraphQLResponseField("dashboardId").alias(alias));
        return this;
    }

    public SheetDashboardRefResponseProjection dashboardTitle() {
        return dashboardTitle(null);
    }

    public SheetDashboardRefResponseProjection dashboardTitle(String alias) {
        fields.add(new GraphQLResponseField("dashboardTitle").alias(alias));
        return this;
    }

    public SheetDashboardRefResponseProjection typename() {
        return typename(null);
    }

    public SheetDashboardRefResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that reports the concrete object type of the
        // returned value.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
