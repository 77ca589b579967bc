/*
 * Chooses the fields of the toggleSlackReplyWarning payload to request. Each selector appends one
 * response field, optionally aliased, to the inherited fields collection and returns this so calls
 * chain. all$ selects every field this class knows.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ToggleSlackReplyWarningResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ToggleSlackReplyWarningResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects enabled then __typename; maxDepth has nothing nested to limit here.
     */
    public ToggleSlackReplyWarningResponseProjection all$(int maxDepth) {
        enabled();
        typename();
        return this;
    }

    public ToggleSlackReplyWarningResponseProjection enabled() {
        return enabled(null);
    }

    public ToggleSlackReplyWarningResponseProjection enabled(String alias) {
        // A non-null alias makes the server return this field under that name instead.
        fields.add(new GraphQLResponseField("enabled").alias(alias));
        return this;
    }

    public ToggleSlackReplyWarningResponseProjection typename() {
        return typename(null);
    }

    public ToggleSlackReplyWarningResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
