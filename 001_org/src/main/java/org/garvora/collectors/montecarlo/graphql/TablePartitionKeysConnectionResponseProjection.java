/*
 * Builds the GraphQL selection for a paged connection of table partition keys: pageInfo and edges
 * take nested projections and __typename is a plain field. all$ expands each nested field under
 * its own counter in a per-instance map and passes a reduced depth down. The depth therefore
 * shrinks by one at each hop from the connection to the edge and then to the node projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TablePartitionKeysConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Each key combines the outer class, the child projection class and the field name, so
     * pageInfo and edges are counted independently.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TablePartitionKeysConnectionResponseProjection all$() {
        return all$(3);
    }

    public TablePartitionKeysConnectionResponseProjection all$(int projectionDepth) {
        // For all$() with depth 3, the pageInfo counter goes from 0 to 1 and its child gets 3 - 1
        // = 2. With all$(-1) the check 0 <= -1 fails and the field is left out.
        if (projectionDepthOnFields.getOrDefault("TablePartitionKeysConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= projectionDepth) {
            projectionDepthOnFields.put("TablePartitionKeysConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("TablePartitionKeysConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$((projectionDepth - projectionDepthOnFields.getOrDefault("TablePartitionKeysConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0))));
        }
        // Same rule for edges: from all$() the edge projection gets depth 2, and it in turn gives
        // its node projection depth 1.
        if (projectionDepthOnFields.getOrDefault("TablePartitionKeysConnectionResponseProjection.TablePartitionKeysEdgeResponseProjection.edges", 0) <= projectionDepth) {
            projectionDepthOnFields.put("TablePartitionKeysConnectionResponseProjection.TablePartitionKeysEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("TablePartitionKeysConnectionResponseProjection.TablePartitionKeysEdgeResponseProjection.edges", 0) + 1);
            edges(new TablePartitionKeysEdgeResponseProjection().all$((projectionDepth - projectionDepthOnFields.getOrDefault("TablePartitionKeysConnectionResponseProjection.TablePartitionKeysEdgeResponseProjection.edges", 0))));
        }
        // __typename is added last whatever the depth, so the selection is not empty even when
        // both nested fields are skipped.
        typename();
        return this;
    }

    public TablePartitionKeysConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public TablePartitionKeysConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        // Pairs the field with a caller-built sub-projection; with the alias variant the same
        // field can be requested twice under different names.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public TablePartitionKeysConnectionResponseProjection edges(TablePartitionKeysEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public TablePartitionKeysConnectionResponseProjection edges(String alias, TablePartitionKeysEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public TablePartitionKeysConnectionResponseProjection typename() {
        return typename(null);
    }

    public TablePartitionKeysConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
