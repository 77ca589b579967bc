/*
 * Builds the selection set for a QueryListResponse query. Both list fields hold objects, so they
 * take a sub-projection. all$ creates a QueryListObjectResponseProjection and a
 * QueryMapObjectResponseProjection, passing each a depth reduced by its own counter in
 * projectionDepthOnFields, and then adds offset and __typename. Hand-built selections call queries
 * or queriesByType with a sub-projection of the caller's choosing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link GraphQLResponseProjection} for {@link QueryListResponse}
 */
public class QueryListResponseResponseProjection extends GraphQLResponseProjection {
    /**
     * Uses separate keys for queries and queriesByType, so each nested field's expansion count
     * advances on its own on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryListResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * Allows to recursively define projection with all available properties
     *
     * @param maxDepth max projection depth
     */
    public QueryListResponseResponseProjection all$(int maxDepth) {
        // On a fresh instance with maxDepth 3, the queries counter moves from 0 to 1 and the
        // sub-projection receives all$(2). QueryListObjectResponseProjection ignores that depth
        // and selects all its fields anyway.
        if (this.projectionDepthOnFields.getOrDefault("QueryListResponseResponseProjection.QueryListObjectResponseProjection.queries", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("QueryListResponseResponseProjection.QueryListObjectResponseProjection.queries", this.projectionDepthOnFields.getOrDefault("QueryListResponseResponseProjection.QueryListObjectResponseProjection.queries", 0) + 1);
            this.queries(new QueryListObjectResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("QueryListResponseResponseProjection.QueryListObjectResponseProjection.queries", 0)));
        }
        // queriesByType follows the same scheme with its own counter. With maxDepth 3, the fifth
        // and later calls skip both nested fields and add only offset and __typename.
        if (this.projectionDepthOnFields.getOrDefault("QueryListResponseResponseProjection.QueryMapObjectResponseProjection.queriesByType", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("QueryListResponseResponseProjection.QueryMapObjectResponseProjection.queriesByType", this.projectionDepthOnFields.getOrDefault("QueryListResponseResponseProjection.QueryMapObjectResponseProjection.queriesByType", 0) + 1);
            this.queriesByType(new QueryMapObjectResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("QueryListResponseResponseProjection.QueryMapObjectResponseProjection.queriesByType", 0)));
        }
        // offset is scalar, so it needs no sub-projection or depth check.
        this.offset();
        this.typename();
        return this;
    }

    public QueryListResponseResponseProjection queries(QueryListObjectResponseProjection subProjection) {
        return queries(null, subProjection);
    }

    public QueryListResponseResponseProjection queries(String alias, QueryListObjectResponseProjection subProjection) {
        // The sub-projection's selected fields become the nested selection under queries.
        fields.add(new GraphQLResponseField("queries").alias(alias).projection(subProjection));
        return this;
    }

    public QueryListResponseResponseProjection queriesByType(QueryMapObjectResponseProjection subProjection) {
        return queriesByType(null, subProjection);
    }

    public QueryListResponseResponseProjection queriesByType(String alias, QueryMapObjectResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("queriesByType").alias(alias).projection(subProjection));
        return this;
    }

    public QueryListResponseResponseProjection offset() {
        return offset(null);
    }

    public QueryListResponseResponseProjection offset(String alias) {
        fields.add(new GraphQLResponseField("offset").alias(alias));
        return this;
    }

    public QueryListResponseResponseProjection typename() {
        return typename(null);
    }

    public QueryListResponseResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
