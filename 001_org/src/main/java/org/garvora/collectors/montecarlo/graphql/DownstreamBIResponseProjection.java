/*
 * Builds the GraphQL selection set for a DownstreamBI result: nodeId and fullTableId as plain
 * fields, downstreamBi through a nested BiLineageResponseProjection, plus __typename. all$ picks
 * all of them and uses the projectionDepthOnFields counter to limit how far the nested projection
 * is expanded. Every method returns this so selections can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DownstreamBIResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DownstreamBIResponseProjection all$() {
        return all$(3);
    }

    public DownstreamBIResponseProjection all$(int maxDepth) {
        nodeId();
        fullTableId();
        // With the default depth of 3 on a fresh instance, the count goes from 0 to 1 and the
        // BiLineage projection is built with all$(2). With a negative maxDepth, downstreamBi is
        // left out and only nodeId, fullTableId and __typename are requested.
        if (projectionDepthOnFields.getOrDefault("DownstreamBIResponseProjection.BiLineageResponseProjection.downstreamBi", 0) <= maxDepth) {
            projectionDepthOnFields.put("DownstreamBIResponseProjection.BiLineageResponseProjection.downstreamBi", projectionDepthOnFields.getOrDefault("DownstreamBIResponseProjection.BiLineageResponseProjection.downstreamBi", 0) + 1);
            downstreamBi(new BiLineageResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DownstreamBIResponseProjection.BiLineageResponseProjection.downstreamBi", 0)));
        }
        typename();
        return this;
    }

    public DownstreamBIResponseProjection nodeId() {
        return nodeId(null);
    }

    public DownstreamBIResponseProjection nodeId(String alias) {
        fields.add(new GraphQLResponseField("nodeId").alias(alias));
        return this;
    }

    public DownstreamBIResponseProjection fullTableId() {
        return fullTableId(null);
    }

    public DownstreamBIResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    /**
     * downstreamBi is always selected with a sub-projection, because its elements are objects. The
     * alias overload lets the list come back under another response key.
     */
    public DownstreamBIResponseProjection downstreamBi(BiLineageResponseProjection subProjection) {
        return downstreamBi(null, subProjection);
    }

    public DownstreamBIResponseProjection downstreamBi(String alias, BiLineageResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("downstreamBi").alias(alias).projection(subProjection));
        return this;
    }

    public DownstreamBIResponseProjection typename() {
        return typename(null);
    }

    public DownstreamBIResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
