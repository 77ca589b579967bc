/*
 * Builds the field selection for the createOrUpdateLineageNode result. node() adds a nested node
 * selection, typename() adds __typename, and all$ adds both in that order. A per-instance counter
 * map limits how many times all$ expands node.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateLineageNodeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateLineageNodeResponseProjection() {
    }

    public CreateOrUpdateLineageNodeResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateLineageNodeResponseProjection all$(int maxDepth) {
        // The counter is read before and after its increment, so the first call on an instance
        // passes maxDepth minus 1 to the nested projection, and all$() gives the node selection
        // all$(2). Every call appends __typename again, and appends node again while the count is
        // at most maxDepth. A negative maxDepth skips node.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateLineageNodeResponseProjection.LineageGraphNodeResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateLineageNodeResponseProjection.LineageGraphNodeResponseProjection.node", projectionDepthOnFields.getOrDefault("CreateOrUpdateLineageNodeResponseProjection.LineageGraphNodeResponseProjection.node" ,0) +  1);
            this.node(new LineageGraphNodeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateLineageNodeResponseProjection.LineageGraphNodeResponseProjection.node", 0)));
        }
        typename();
        return this;
    }

    public CreateOrUpdateLineageNodeResponseProjection node(LineageGraphNodeResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public CreateOrUpdateLineageNodeResponseProjection node(String alias, LineageGraphNodeResponseProjection subProjection) {
        // Each call appends a field, and nothing here removes earlier ones.
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateLineageNodeResponseProjection typename() {
        return typename(null);
    }

    /**
     * The name of the current Object type at runtime.
     */
    public CreateOrUpdateLineageNodeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
