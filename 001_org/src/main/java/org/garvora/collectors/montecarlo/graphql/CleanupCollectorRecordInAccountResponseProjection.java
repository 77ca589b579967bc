/*
 * Selects the fields of a cleanup-collector-record response, success and __typename, through
 * chained methods that append to the inherited fields collection and return this. all$ selects
 * both and ignores its depth, since neither field nests a sub-selection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CleanupCollectorRecordInAccountResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CleanupCollectorRecordInAccountResponseProjection all$() {
        return all$(3);
    }

    public CleanupCollectorRecordInAccountResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public CleanupCollectorRecordInAccountResponseProjection success() {
        return success(null);
    }

    public CleanupCollectorRecordInAccountResponseProjection success(String alias) {
        // A null alias, as passed by the no-argument form, requests the field under its schema
        // name.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public CleanupCollectorRecordInAccountResponseProjection typename() {
        return typename(null);
    }

    public CleanupCollectorRecordInAccountResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
