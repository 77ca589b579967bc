/*
 * Builds the GraphQL selection set for a Power BI dashboard tile by adding response fields to the
 * inherited GraphQLResponseProjection selection. Every selector returns this projection for
 * chaining, and each has an alias form plus a no-argument form that passes a null alias. all$
 * selects the five tile and report fields and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PowerBIDashboardTileRefResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PowerBIDashboardTileRefResponseProjection() {
    }

    /**
     * Automatic recursive expansion of all fields except of recursive links by alias
     */
    public PowerBIDashboardTileRefResponseProjection all$() {
        // Passes a default depth of 3; the depth overload makes the same selection for any value,
        // since all of these fields are scalars.
        return all$(3);
    }

    /**
     * Automatic recursive expansion by depth 'maxDepth' of all fields except of recursive links by alias
     */
    public PowerBIDashboardTileRefResponseProjection all$(int maxDepth) {
        this.tileId();
        this.tileTitle();
        this.tileSubTitle();
        this.reportName();
        this.reportId();
        this.typename();
        return this;
    }

    public PowerBIDashboardTileRefResponseProjection tileId() {
        return tileId(null);
    }

    public PowerBIDashboardTileRefResponseProjection tileId(String alias) {
        // Builds the field from the exact schema name "tileId"; an alias only renames the key
        // under which the value comes back.
        fields.add(new GraphQLResponseField("tileId").alias(alias));
        return this;
    }

    public PowerBIDashboardTileRefResponseProjection tileTitle() {
        return tileTitle(null);
    }

    public PowerBIDashboardTileRefResponseProjection tileTitle(String alias) {
        fields.add(new GraphQLResponseField("tileTitle").alias(alias));
        return this;
    }

    public PowerBIDashboardTileRefResponseProjection tileSubTitle() {
        return tileSubTitle(null);
    }

    public PowerBIDashboardTileRefResponseProjection tileSubTitle(String alias) {
        fields.add(new GraphQLResponseField("tileSubTitle").alias(alias));
        return this;
    }

    public PowerBIDashboardTileRefResponseProjection reportName() {
        return reportName(null);
    }

    public PowerBIDashboardTileRefResponseProjection reportName(String alias) {
        fields.add(new GraphQLResponseField("reportName").alias(alias));
        return this;
    }

    public PowerBIDashboardTileRefResponseProjection reportId() {
        return reportId(null);
    }

    public PowerBIDashboardTileRefResponseProjection reportId(String alias) {
        fields.add(new GraphQLResponseField("reportId").alias(alias));
        return this;
    }

    public PowerBIDashboardTileRefResponseProjection typename() {
        return typename(null);
    }

    public PowerBIDashboardTileRefResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field that names the object's concrete type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
