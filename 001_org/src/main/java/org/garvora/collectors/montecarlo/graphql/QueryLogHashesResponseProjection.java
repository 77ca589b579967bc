/*
 * Builds the selection set for a paged hash result: the table id, the offset, the nested
 * queryHashes entries and __typename. Scalar fields are added straight to the inherited fields
 * collection, while queryHashes takes a QueryLogHashResponseProjection as its sub-selection. all$
 * fills everything in one call. It counts in projectionDepthOnFields how many times this instance
 * has expanded the nested field and passes the remaining depth down.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryLogHashesResponseProjection extends GraphQLResponseProjection {
    /**
     * A per-instance counter keyed by parent projection, child projection and field name. A fresh
     * instance starts at zero, so the limit only matters when all$ runs repeatedly on the same
     * object.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryLogHashesResponseProjection all$() {
        return all$(3);
    }

    public QueryLogHashesResponseProjection all$(int maxDepth) {
        fullTableId();
        offset();
        // Nested projections are only expanded while the tracked depth stays within maxDepth
        if (this.projectionDepthOnFields.getOrDefault("QueryLogHashesResponseProjection.QueryLogHashResponseProjection.queryHashes", 0) <= maxDepth) {
            // Worked example: on a new instance, all$(3) sees 0, stores 1 and expands the child
            // with 3 - 1 = 2. Repeated calls raise the count to 2, 3 and 4, and the fifth call
            // finds 4 > 3 and leaves queryHashes out.
            projectionDepthOnFields.put("QueryLogHashesResponseProjection.QueryLogHashResponseProjection.queryHashes", projectionDepthOnFields.getOrDefault("QueryLogHashesResponseProjection.QueryLogHashResponseProjection.queryHashes", 0) + 1);
            // The count is read after the increment, so the child always receives at least one
            // level less than maxDepth.
            queryHashes(new QueryLogHashResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryLogHashesResponseProjection.QueryLogHashResponseProjection.queryHashes", 0)));
        }
        typename();
        return this;
    }

    public QueryLogHashesResponseProjection fullTableId() {
        return fullTableId(null);
    }

    public QueryLogHashesResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    public QueryLogHashesResponseProjection offset() {
        return offset(null);
    }

    public QueryLogHashesResponseProjection offset(String alias) {
        fields.add(new GraphQLResponseField("offset").alias(alias));
        return this;
    }

    public QueryLogHashesResponseProjection queryHashes(QueryLogHashResponseProjection subProjection) {
        return queryHashes(null, subProjection);
    }

    public QueryLogHashesResponseProjection queryHashes(String alias, QueryLogHashResponseProjection subProjection) {
        // The sub-projection decides which fields of each hash entry come back. A non-null alias
        // renames the field in the response.
        fields.add(new GraphQLResponseField("queryHashes").alias(alias).projection(subProjection));
        return this;
    }

    public QueryLogHashesResponseProjection typename() {
        return typename(null);
    }

    public QueryLogHashesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
