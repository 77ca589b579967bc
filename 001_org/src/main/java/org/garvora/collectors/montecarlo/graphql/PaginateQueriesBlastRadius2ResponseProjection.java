/*
 * Builds the field selection for a GraphQL response object with an afterKey field and a data
 * field, each of which needs a nested sub-projection, plus __typename. Callers either pick fields
 * one at a time through the fluent methods or call all$ to select everything. Each fluent method
 * appends to the inherited fields list and returns this. all$ keeps a per-instance counter for
 * each nested field and gives each child projection a smaller depth, which limits how far the
 * selection expands.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PaginateQueriesBlastRadius2ResponseProjection extends GraphQLResponseProjection {
    public PaginateQueriesBlastRadius2ResponseProjection() {
    }

    /**
     * Counts, for each nested field, how many times all$ on this instance has expanded it. The map
     * belongs to this instance alone, so a fresh projection starts every count at zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PaginateQueriesBlastRadius2ResponseProjection all$() {
        return all$(3);
    } //defaultCycleDepth

    public PaginateQueriesBlastRadius2ResponseProjection all$(int depth) {
        // A nested field is expanded only while its count is at most depth. A negative depth
        // therefore skips both nested fields and leaves only __typename.
        if (projectionDepthOnFields.getOrDefault(
            "PaginateQueriesBlastRadius2ResponseProjection.UserAfterKey2ResponseProjection.afterKey",
            0
        ) <= depth) {
            // The count is raised before the child is built, so the child receives depth minus the
            // new count.
            projectionDepthOnFields.put(
                "PaginateQueriesBlastRadius2ResponseProjection.UserAfterKey2ResponseProjection.afterKey",
                projectionDepthOnFields.getOrDefault(
                    "PaginateQueriesBlastRadius2ResponseProjection.UserAfterKey2ResponseProjection.afterKey",
                    0
                ) + 1
            );
            // With the default 3 on a fresh instance the count becomes 1 and the child gets 2. A
            // second all$(3) on the same instance makes the count 2, appends another afterKey
            // entry and passes depth 1.
            afterKey(new UserAfterKey2ResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(
                "PaginateQueriesBlastRadius2ResponseProjection.UserAfterKey2ResponseProjection.afterKey",
                0
            )));
        }

        if (projectionDepthOnFields.getOrDefault(
            "PaginateQueriesBlastRadius2ResponseProjection.QueryBlastRadius2ResponseProjection.data",
            0
        ) <= depth) {
            projectionDepthOnFields.put(
                "PaginateQueriesBlastRadius2ResponseProjection.QueryBlastRadius2ResponseProjection.data",
                projectionDepthOnFields.getOrDefault(
                    "PaginateQueriesBlastRadius2ResponseProjection.QueryBlastRadius2ResponseProjection.data",
                    0
                ) + 1
            );
            // This is the same count-then-recurse step as for afterKey, but under its own key, so
            // the two fields' counts never affect each other.
            data(new QueryBlastRadius2ResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(
                "PaginateQueriesBlastRadius2ResponseProjection.QueryBlastRadius2ResponseProjection.data",
                0
            )));
        }

        // Added after the nested fields on every call whatever the depth, so repeated all$ calls
        // append it again.
        typename();
        
        return this;
    }

    public PaginateQueriesBlastRadius2ResponseProjection afterKey(UserAfterKey2ResponseProjection subProjection) {
        // Delegates with a null alias.
        return afterKey(null, subProjection);
    }

    public PaginateQueriesBlastRadius2ResponseProjection afterKey(String alias, UserAfterKey2ResponseProjection subProjection) {
        // Appends without looking for an existing entry, so calling this twice selects afterKey
        // twice.
        fields.add(new GraphQLResponseField("afterKey").alias(alias).projection(subProjection));
        return this;
    }

    public PaginateQueriesBlastRadius2ResponseProjection data(QueryBlastRadius2ResponseProjection subProjection) {
        return data(null, subProjection);
    }

    public PaginateQueriesBlastRadius2ResponseProjection data(String alias, QueryBlastRadius2ResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("data").alias(alias).projection(subProjection));
        return this;
    }

    public PaginateQueriesBlastRadius2ResponseProjection typename() {
        return typename(null);
    }

    public PaginateQueriesBlastRadius2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
