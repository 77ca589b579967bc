/*
 * Builds the selection set for the setPiiFilterStatus result, which exposes only scalar fields.
 * Each field method appends to the inherited list and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetPiiFilterStatusResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SetPiiFilterStatusResponseProjection all$() {
        return all$(3);
    }

    /**
     * No nested objects exist here, so maxDepth has no effect; each call adds success and then
     * __typename.
     */
    public SetPiiFilterStatusResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public SetPiiFilterStatusResponseProjection success() {
        return success(null);
    }

    public SetPiiFilterStatusResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public SetPiiFilterStatusResponseProjection typename() {
        return typename(null);
    }

    public SetPiiFilterStatusResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
