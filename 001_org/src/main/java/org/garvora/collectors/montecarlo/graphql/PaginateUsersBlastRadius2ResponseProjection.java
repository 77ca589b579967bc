/*
 * Builds the field selection for a GraphQL response object with an afterKey field backed by
 * UserAfterKey2ResponseProjection and a data field backed by UserBlastRadius2ResponseProjection,
 * plus __typename. Callers either add fields one by one through fluent methods, which append to
 * the inherited fields list and return this, or select everything with all$. all$ uses a
 * per-instance count per nested field to give each child a decreasing depth, which caps how deep
 * the generated selection goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PaginateUsersBlastRadius2ResponseProjection extends GraphQLResponseProjection {
    public PaginateUsersBlastRadius2ResponseProjection() {
    }

    /**
     * Per-instance count of how often all$ has expanded each nested field. It starts empty,
     * missing keys count as zero, and nothing decrements it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PaginateUsersBlastRadius2ResponseProjection all$() {
        return all$(3);
    } //defaultCycleDepth

    public PaginateUsersBlastRadius2ResponseProjection all$(int depth) {
        // The field is expanded while its count is still at most depth. A negative depth on a
        // fresh instance skips it entirely.
        if (projectionDepthOnFields.getOrDefault(
            "PaginateUsersBlastRadius2ResponseProjection.UserAfterKey2ResponseProjection.afterKey",
            0
        ) <= depth) {
            // The incremented count is stored before recursing, which is what makes the child's
            // depth smaller.
            projectionDepthOnFields.put(
                "PaginateUsersBlastRadius2ResponseProjection.UserAfterKey2ResponseProjection.afterKey",
                projectionDepthOnFields.getOrDefault(
                    "PaginateUsersBlastRadius2ResponseProjection.UserAfterKey2ResponseProjection.afterKey",
                    0
                ) + 1
            );
            // Worked case: a fresh instance with depth 3 sets the count to 1 and calls the child
            // with 2. A second all$(3) sets it to 2, calls the child with 1 and appends a second
            // afterKey entry.
            afterKey(new UserAfterKey2ResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(
                "PaginateUsersBlastRadius2ResponseProjection.UserAfterKey2ResponseProjection.afterKey",
                0
            )));
        }

        if (projectionDepthOnFields.getOrDefault(
            "PaginateUsersBlastRadius2ResponseProjection.UserBlastRadius2ResponseProjection.data",
            0
        ) <= depth) {
            projectionDepthOnFields.put(
                "PaginateUsersBlastRadius2ResponseProjection.UserBlastRadius2ResponseProjection.data",
                projectionDepthOnFields.getOrDefault(
                    "PaginateUsersBlastRadius2ResponseProjection.UserBlastRadius2ResponseProjection.data",
                    0
                ) + 1
            );
            // The same step is applied to data under a separate key, so each field has its own
            // count.
            data(new UserBlastRadius2ResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(
                "PaginateUsersBlastRadius2ResponseProjection.UserBlastRadius2ResponseProjection.data",
                0
            )));
        }

        // Appended on every call after the nested fields, whatever the depth.
        typename();
        
        return this;
    }

    public PaginateUsersBlastRadius2ResponseProjection afterKey(UserAfterKey2ResponseProjection subProjection) {
        // Uses a null alias.
        return afterKey(null, subProjection);
    }

    public PaginateUsersBlastRadius2ResponseProjection afterKey(String alias, UserAfterKey2ResponseProjection subProjection) {
        // Appends unconditionally. Calling this after all$ adds a second afterKey entry.
        fields.add(new GraphQLResponseField("afterKey").alias(alias).projection(subProjection));
        return this;
    }

    public PaginateUsersBlastRadius2ResponseProjection data(UserBlastRadius2ResponseProjection subProjection) {
        return data(null, subProjection);
    }

    public PaginateUsersBlastRadius2ResponseProjection data(String alias, UserBlastRadius2ResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("data").alias(alias).projection(subProjection));
        return this;
    }

    public PaginateUsersBlastRadius2ResponseProjection typename() {
        return typename(null);
    }

    public PaginateUsersBlastRadius2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
