/*
 * Builds the selection set for a Looker dashboard tile reference. Each field method appends to the
 * inherited fields list and returns this, so calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class LookerDashboardTileRefResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public LookerDashboardTileRefResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth has no effect because tileId, tileTitle and __typename are all scalars, and the
     * selection follows the order of these calls.
     */
    public LookerDashboardTileRefResponseProjection all$(int maxDepth) {
        tileId();
        tileTitle();
        typename();
        return this;
    }

    public LookerDashboardTileRefResponseProjection tileId() {
        return tileId(null);
    }

    /**
     * The no-argument form passes a null alias, while a given alias lets the same field be
     * requested under another response key.
     */
    public LookerDashboardTileRefResponseProjection tileId(String alias) {
        fields.add(new GraphQLResponseField("tileId").alias(alias));
        return this;
    }

    public LookerDashboardTileRefResponseProjection tileTitle() {
        return tileTitle(null);
    }

    public LookerDashboardTileRefResponseProjection tileTitle(String alias) {
        fields.add(new GraphQLResponseField("tileTitle").alias(alias));
        return this;
    }

    public LookerDashboardTileRefResponseProjection typename() {
        return typename(null);
    }

    public LookerDashboardTileRefResponseProjection typename(String alias) {
        // __typename is the standard GraphQL meta-field that names the concrete object type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
