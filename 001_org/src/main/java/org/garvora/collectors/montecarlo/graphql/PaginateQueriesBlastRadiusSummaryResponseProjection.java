/*
 * Builds the field selection for a GraphQL response object with an afterKey field backed by
 * UserAfterKey2ResponseProjection and a data field backed by
 * QueryBlastRadiusSummaryResponseProjection, plus __typename. Fields can be added one by one
 * through fluent methods that append to the inherited fields list and return this, or all together
 * with all$. all$ keeps per-instance counts of how often each nested field was expanded and passes
 * each child a smaller depth, so the nesting stays bounded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PaginateQueriesBlastRadiusSummaryResponseProjection extends GraphQLResponseProjection {
    public PaginateQueriesBlastRadiusSummaryResponseProjection() {
    }

    /**
     * Tracks expansions per nested field for this instance only. A missing key counts as zero, and
     * entries are only ever incremented.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PaginateQueriesBlastRadiusSummaryResponseProjection all$() {
        return all$(3);
    } //defaultCycleDepth

    public PaginateQueriesBlastRadiusSummaryResponseProjection all$(int depth) {
        // The test compares the current count with depth before incrementing. A count of 0 passes
        // for any depth of 0 or more, but fails for a negative depth.
        if (projectionDepthOnFields.getOrDefault(
            "PaginateQueriesBlastRadiusSummaryResponseProjection.UserAfterKey2ResponseProjection.afterKey",
            0
        ) <= depth) {
            // Because the count is written before the child is built, the child's depth already
            // reflects this expansion.
            projectionDepthOnFields.put(
                "PaginateQueriesBlastRadiusSummaryResponseProjection.UserAfterKey2ResponseProjection.afterKey",
                projectionDepthOnFields.getOrDefault(
                    "PaginateQueriesBlastRadiusSummaryResponseProjection.UserAfterKey2ResponseProjection.afterKey",
                    0
                ) + 1
            );
            // With the default depth of 3 on a fresh instance, the count becomes 1 and the child
            // gets 2. Calling all$(0) first instead would still expand the field, with the child
            // getting -1.
            afterKey(new UserAfterKey2ResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(
                "PaginateQueriesBlastRadiusSummaryResponseProjection.UserAfterKey2ResponseProjection.afterKey",
                0
            )));
        }

        if (projectionDepthOnFields.getOrDefault(
            "PaginateQueriesBlastRadiusSummaryResponseProjection.QueryBlastRadiusSummaryResponseProjection.data",
            0
        ) <= depth) {
            projectionDepthOnFields.put(
                "PaginateQueriesBlastRadiusSummaryResponseProjection.QueryBlastRadiusSummaryResponseProjection.data",
                projectionDepthOnFields.getOrDefault(
                    "PaginateQueriesBlastRadiusSummaryResponseProjection.QueryBlastRadiusSummaryResponseProjection.data",
                    0
                ) + 1
            );
            // The data field follows the same pattern under its own key, so expanding afterKey
            // never uses up data's allowance.
            data(new QueryBlastRadiusSummaryResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(
                "PaginateQueriesBlastRadiusSummaryResponseProjection.QueryBlastRadiusSummaryResponseProjection.data",
                0
            )));
        }

        // Always appended last, even when neither nested field was expanded.
        typename();
        
        return this;
    }

    public PaginateQueriesBlastRadiusSummaryResponseProjection afterKey(UserAfterKey2ResponseProjection subProjection) {
        // Forwards to the two-argument overload with a null alias.
        return afterKey(null, subProjection);
    }

    public PaginateQueriesBlastRadiusSummaryResponseProjection afterKey(String alias, UserAfterKey2ResponseProjection subProjection) {
        // No de-duplication: each call adds another afterKey entry to the inherited list.
        fields.add(new GraphQLResponseField("afterKey").alias(alias).projection(subProjection));
        return this;
    }

    public PaginateQueriesBlastRadiusSummaryResponseProjection data(QueryBlastRadiusSummaryResponseProjection subProjection) {
        return data(null, subProjection);
    }

    public PaginateQueriesBlastRadiusSummaryResponseProjection data(String alias, QueryBlastRadiusSummaryResponseProjection subProjection) {
        // Each call appends a data entry carrying the given sub-projection. Repeated calls add
        // duplicates.
        fields.add(new GraphQLResponseField("data").alias(alias).projection(subProjection));
        return this;
    }

    public PaginateQueriesBlastRadiusSummaryResponseProjection typename() {
        return typename(null);
    }

    public PaginateQueriesBlastRadiusSummaryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
