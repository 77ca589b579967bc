/*
 * Selects the fields of one edge in the per-date incident count connection: `node`, `cursor` and
 * `__typename`. `all$` nests a fresh `IncidentsCountByDateResponseProjection` under `node`,
 * bounded by the same per-instance depth counter used across this package. The `node` methods
 * accept a caller-built sub-projection instead.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentsCountByDateEdgeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public IncidentsCountByDateEdgeResponseProjection() {
    }

    public IncidentsCountByDateEdgeResponseProjection all$() {
        return all$(3);
    }

    public IncidentsCountByDateEdgeResponseProjection all$(int maxDepth) {
        // The counter for `node` starts at 0 on a new instance. Trace: `all$(2)` passes the check,
        // the counter becomes 1, and the node projection is built with `all$(1)`.
        if (projectionDepthOnFields.getOrDefault("IncidentsCountByDateEdgeResponseProjection.IncidentsCountByDateResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentsCountByDateEdgeResponseProjection.IncidentsCountByDateResponseProjection.node", projectionDepthOnFields.getOrDefault("IncidentsCountByDateEdgeResponseProjection.IncidentsCountByDateResponseProjection.node", 0) + 1);
            node(new IncidentsCountByDateResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentsCountByDateEdgeResponseProjection.IncidentsCountByDateResponseProjection.node", 0)));
        }
        // `cursor` and `__typename` are scalar fields, so they are added whatever the depth check
        // decided.
        cursor();
        typename();
        return this;
    }

    public IncidentsCountByDateEdgeResponseProjection node(IncidentsCountByDateResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * Appends `node` with the given sub-projection as its nested selection.
     */
    public IncidentsCountByDateEdgeResponseProjection node(String alias, IncidentsCountByDateResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentsCountByDateEdgeResponseProjection cursor() {
        return cursor(null);
    }

    /**
     * `cursor` is the edge's position marker in the connection; it takes no sub-projection.
     */
    public IncidentsCountByDateEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public IncidentsCountByDateEdgeResponseProjection typename() {
        return typename(null);
    }

    public IncidentsCountByDateEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
