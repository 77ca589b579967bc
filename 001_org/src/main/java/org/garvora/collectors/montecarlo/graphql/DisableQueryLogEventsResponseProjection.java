/*
 * Selects the result of the disableQueryLogEvents mutation: the success field and __typename. Each
 * is appended to the inherited fields collection, with an optional alias, and the method returns
 * this. all$ adds both fields and ignores maxDepth, since neither field has a nested projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DisableQueryLogEventsResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DisableQueryLogEventsResponseProjection all$() {
        return all$(3);
    }

    /**
     * Any maxDepth, negative values included, gives the same two fields.
     */
    public DisableQueryLogEventsResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public DisableQueryLogEventsResponseProjection success() {
        return success(null);
    }

    public DisableQueryLogEventsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public DisableQueryLogEventsResponseProjection typename() {
        return typename(null);
    }

    public DisableQueryLogEventsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
