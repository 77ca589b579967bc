/*
 * Selects fields of filter data in a GraphQL query: `fieldName`, a nested list under `values`
 * (`IncidentsFilterDataValueResponseProjection`), a nested `pageInfo`
 * (`NextPageInfoResponseProjection`) and `__typename`. `all$` adds the scalar `fieldName` first,
 * then expands each nested field with a fresh sub-projection one level shallower, then adds
 * `__typename`. A counter map on this instance bounds that recursion per nested field. The
 * single-field methods let a caller build a narrower selection with their own sub-projections.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentsFilterDataResponseProjection extends GraphQLResponseProjection {
    /**
     * Each nested field has its own key, so `values` and `pageInfo` count their expansions
     * separately.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public IncidentsFilterDataResponseProjection() {
    }

    public IncidentsFilterDataResponseProjection all$() {
        return all$(3);
    }

    public IncidentsFilterDataResponseProjection all$(int maxDepth) {
        // `fieldName` is a scalar, so it is added before any depth check and is present at every
        // depth.
        fieldName();
        // Trace for `all$()`: the `values` counter goes from 0 to 1, and the value projection is
        // built with `all$(3 - 1)`, that is `all$(2)`.
        if (projectionDepthOnFields.getOrDefault("IncidentsFilterDataResponseProjection.IncidentsFilterDataValueResponseProjection.values", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentsFilterDataResponseProjection.IncidentsFilterDataValueResponseProjection.values", projectionDepthOnFields.getOrDefault("IncidentsFilterDataResponseProjection.IncidentsFilterDataValueResponseProjection.values", 0) + 1);
            values(new IncidentsFilterDataValueResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentsFilterDataResponseProjection.IncidentsFilterDataValueResponseProjection.values", 0)));
        }
        // Same rule for `pageInfo`. With `maxDepth` -1 both checks fail, and only `fieldName` and
        // `__typename` are selected.
        if (projectionDepthOnFields.getOrDefault("IncidentsFilterDataResponseProjection.NextPageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentsFilterDataResponseProjection.NextPageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("IncidentsFilterDataResponseProjection.NextPageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new NextPageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentsFilterDataResponseProjection.NextPageInfoResponseProjection.pageInfo", 0)));
        }
        typename();
        return this;
    }

    public IncidentsFilterDataResponseProjection fieldName() {
        return fieldName(null);
    }

    public IncidentsFilterDataResponseProjection fieldName(String alias) {
        fields.add(new GraphQLResponseField("fieldName").alias(alias));
        return this;
    }

    public IncidentsFilterDataResponseProjection values(IncidentsFilterDataValueResponseProjection subProjection) {
        return values(null, subProjection);
    }

    /**
     * Appends `values` with its sub-projection; the sub-projection decides which fields of each
     * value are requested.
     */
    public IncidentsFilterDataResponseProjection values(String alias, IncidentsFilterDataValueResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("values").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentsFilterDataResponseProjection pageInfo(NextPageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    /**
     * `pageInfo` here takes a `NextPageInfoResponseProjection`, not the
     * `PageInfoResponseProjection` used by the count connection.
     */
    public IncidentsFilterDataResponseProjection pageInfo(String alias, NextPageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentsFilterDataResponseProjection typename() {
        return typename(null);
    }

    /**
     * Appended last by `all$`, after both nested fields.
     */
    public IncidentsFilterDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
