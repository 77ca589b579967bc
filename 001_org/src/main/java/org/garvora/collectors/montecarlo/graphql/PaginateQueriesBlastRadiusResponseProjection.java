/*
 * Builds the field selection for a GraphQL response object with an afterKey field backed by
 * QueryAfterKeyResponseProjection and a data field backed by QueryBlastRadiusResponseProjection,
 * plus __typename. Fields are picked one by one through fluent methods that append to the
 * inherited fields list and return this, or all at once with all$. all$ tracks per-instance
 * expansion counts and hands each child a reduced depth, which limits nesting.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PaginateQueriesBlastRadiusResponseProjection extends GraphQLResponseProjection {
    public PaginateQueriesBlastRadiusResponseProjection() {
    }

    /**
     * Holds, per nested field, how many times all$ on this instance has expanded it. Counts start
     * at zero for a new instance and are never reset.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PaginateQueriesBlastRadiusResponseProjection all$() {
        return all$(3);
    } //defaultCycleDepth

    public PaginateQueriesBlastRadiusResponseProjection all$(int depth) {
        // Expansion happens only while the stored count is at most depth. For example, all$(-1) on
        // a fresh instance skips both nested fields.
        if (projectionDepthOnFields.getOrDefault(
            "PaginateQueriesBlastRadiusResponseProjection.QueryAfterKeyResponseProjection.afterKey",
            0
        ) <= depth) {
            // The count is incremented first, and the child's depth is computed from the
            // incremented value.
            projectionDepthOnFields.put(
                "PaginateQueriesBlastRadiusResponseProjection.QueryAfterKeyResponseProjection.afterKey",
                projectionDepthOnFields.getOrDefault(
                    "PaginateQueriesBlastRadiusResponseProjection.QueryAfterKeyResponseProjection.afterKey",
                    0
                ) + 1
            );
            // On a fresh instance with depth 3 the count goes to 1, and
            // QueryAfterKeyResponseProjection.all$ receives 2. Repeating all$(3) on this instance
            // appends a second afterKey entry whose child gets 1.
            afterKey(new QueryAfterKeyResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(
                "PaginateQueriesBlastRadiusResponseProjection.QueryAfterKeyResponseProjection.afterKey",
                0
            )));
        }

        if (projectionDepthOnFields.getOrDefault(
            "PaginateQueriesBlastRadiusResponseProjection.QueryBlastRadiusResponseProjection.data",
            0
        ) <= depth) {
            projectionDepthOnFields.put(
                "PaginateQueriesBlastRadiusResponseProjection.QueryBlastRadiusResponseProjection.data",
                projectionDepthOnFields.getOrDefault(
                    "PaginateQueriesBlastRadiusResponseProjection.QueryBlastRadiusResponseProjection.data",
                    0
                ) + 1
            );
            // Uses its own counter key, independent of the afterKey count, and the same depth
            // arithmetic.
            data(new QueryBlastRadiusResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(
                "PaginateQueriesBlastRadiusResponseProjection.QueryBlastRadiusResponseProjection.data",
                0
            )));
        }

        // Selected on every all$ call regardless of depth, after afterKey and data.
        typename();
        
        return this;
    }

    public PaginateQueriesBlastRadiusResponseProjection afterKey(QueryAfterKeyResponseProjection subProjection) {
        return afterKey(null, subProjection);
    }

    public PaginateQueriesBlastRadiusResponseProjection afterKey(String alias, QueryAfterKeyResponseProjection subProjection) {
        // Each call appends a new entry; duplicates are not merged here.
        fields.add(new GraphQLResponseField("afterKey").alias(alias).projection(subProjection));
        return this;
    }

    public PaginateQueriesBlastRadiusResponseProjection data(QueryBlastRadiusResponseProjection subProjection) {
        return data(null, subProjection);
    }

    public PaginateQueriesBlastRadiusResponseProjection data(String alias, QueryBlastRadiusResponseProjection subProjection) {
        // Same append behaviour as afterKey; the one-argument overload passes a null alias.
        fields.add(new GraphQLResponseField("data").alias(alias).projection(subProjection));
        return this;
    }

    public PaginateQueriesBlastRadiusResponseProjection typename() {
        return typename(null);
    }

    public PaginateQueriesBlastRadiusResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
