/*
 * Builds the selection set for the toggleNotificationsV2 payload. Each selector appends one
 * response field, optionally aliased, to the inherited fields collection and returns this so calls
 * chain. all$ picks every field this class offers in one call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ToggleNotificationsV2ResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ToggleNotificationsV2ResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds success and then __typename; with no nested objects here, maxDepth does not change what
     * is selected.
     */
    public ToggleNotificationsV2ResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public ToggleNotificationsV2ResponseProjection success() {
        return success(null);
    }

    public ToggleNotificationsV2ResponseProjection success(String alias) {
        // A non-null alias makes the server return this field under that name instead of success.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public ToggleNotificationsV2ResponseProjection typename() {
        return typename(null);
    }

    public ToggleNotificationsV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
