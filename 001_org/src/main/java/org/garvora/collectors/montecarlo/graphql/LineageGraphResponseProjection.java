/*
 * Builds the selection set for a lineage graph result in a GraphQL query. baseNode, baseNodes and
 * connectedNodes each nest a LineageGraphNodeResponseProjection, flattenedEdges nests a
 * FlattenedLineageGraphEdgesResponseProjection, and __typename is a plain field. Each method
 * appends to the inherited fields list and returns this for chaining. all$ requests all of them,
 * giving each child a depth budget reduced through projectionDepthOnFields, and each child may in
 * turn nest further projections, such as the node's jobs.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Graph data.
 */
public class LineageGraphResponseProjection extends GraphQLResponseProjection {

    /**
     * Holds one counter per nested field. The four keys are distinct, so the count for one field
     * never limits another.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public LineageGraphResponseProjection all$() {
        return all$(3);
    }

    /**
     * WARNING!
     * Use auto-generated methods instead!
     * For example: projection.a().b().all$();
     *
     * @param maxDepth - max recursive depth of objects of the same type.
     *          For example, maxDepth = 3 will result in the following query:
     *          {
     *              Foo { // depth of Foo = 1
     *                  ... on Foo { // depth of Foo = 2
     *                      ... on Foo { // depth of Foo = 3
     *                          id
     *                      }
     *                  }
     *              }
     *          }
     */
    public LineageGraphResponseProjection all$(int maxDepth) {
        // For all$(3) on a fresh projection, each of the four checks sees 0, the counter becomes
        // 1, and each child receives all$(2). A node child then nests its jobs with all$(1),
        // because every new child projection starts its own counters at 0.
        if (projectionDepthOnFields.getOrDefault("LineageGraphResponseProjection.LineageGraphNodeResponseProjection.baseNode", 0) <= maxDepth) {
            projectionDepthOnFields.put("LineageGraphResponseProjection.LineageGraphNodeResponseProjection.baseNode", projectionDepthOnFields.getOrDefault("LineageGraphResponseProjection.LineageGraphNodeResponseProjection.baseNode", 0) + 1);
            baseNode(new LineageGraphNodeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LineageGraphResponseProjection.LineageGraphNodeResponseProjection.baseNode", 0)));
        }
        // baseNode and baseNodes use the same projection type but separate keys. On the first call
        // both are nested whenever maxDepth is 0 or more.
        if (projectionDepthOnFields.getOrDefault("LineageGraphResponseProjection.LineageGraphNodeResponseProjection.baseNodes", 0) <= maxDepth) {
            projectionDepthOnFields.put("LineageGraphResponseProjection.LineageGraphNodeResponseProjection.baseNodes", projectionDepthOnFields.getOrDefault("LineageGraphResponseProjection.LineageGraphNodeResponseProjection.baseNodes", 0) + 1);
            baseNodes(new LineageGraphNodeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LineageGraphResponseProjection.LineageGraphNodeResponseProjection.baseNodes", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("LineageGraphResponseProjection.LineageGraphNodeResponseProjection.connectedNodes", 0) <= maxDepth) {
            projectionDepthOnFields.put("LineageGraphResponseProjection.LineageGraphNodeResponseProjection.connectedNodes", projectionDepthOnFields.getOrDefault("LineageGraphResponseProjection.LineageGraphNodeResponseProjection.connectedNodes", 0) + 1);
            connectedNodes(new LineageGraphNodeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LineageGraphResponseProjection.LineageGraphNodeResponseProjection.connectedNodes", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("LineageGraphResponseProjection.FlattenedLineageGraphEdgesResponseProjection.flattenedEdges", 0) <= maxDepth) {
            projectionDepthOnFields.put("LineageGraphResponseProjection.FlattenedLineageGraphEdgesResponseProjection.flattenedEdges", projectionDepthOnFields.getOrDefault("LineageGraphResponseProjection.FlattenedLineageGraphEdgesResponseProjection.flattenedEdges", 0) + 1);
            // Edges get the same reduced budget as the node fields, for example all$(2) when this
            // call was all$(3).
            flattenedEdges(new FlattenedLineageGraphEdgesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LineageGraphResponseProjection.FlattenedLineageGraphEdgesResponseProjection.flattenedEdges", 0)));
        }
        // With a negative maxDepth every check above fails, because 0 is not at most a negative
        // number, and __typename is the only field added.
        typename();
        return this;
    }

    /**
     * Node data.
     */
    public LineageGraphResponseProjection baseNode(LineageGraphNodeResponseProjection subProjection) {
        return baseNode(null, subProjection);
    }

    /**
     * Node data.
     */
    public LineageGraphResponseProjection baseNode(String alias, LineageGraphNodeResponseProjection subProjection) {
        // A non-null alias names the response key for this node, so one query can request baseNode
        // more than once with different selections.
        fields.add(new GraphQLResponseField("baseNode").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Nodes data
     */
    public LineageGraphResponseProjection baseNodes(LineageGraphNodeResponseProjection subProjection) {
        return baseNodes(null, subProjection);
    }

    /**
     * Nodes data
     */
    public LineageGraphResponseProjection baseNodes(String alias, LineageGraphNodeResponseProjection subProjection) {
        // The alias form lets a query request baseNodes more than once under different keys, each
        // with its own sub-projection.
        fields.add(new GraphQLResponseField("baseNodes").alias(alias).projection(subProjection));
        return this;
    }

    public LineageGraphResponseProjection connectedNodes(LineageGraphNodeResponseProjection subProjection) {
        return connectedNodes(null, subProjection);
    }

    public LineageGraphResponseProjection connectedNodes(String alias, LineageGraphNodeResponseProjection subProjection) {
        // Each call adds a separate connectedNodes entry; nothing merges it with an earlier one.
        fields.add(new GraphQLResponseField("connectedNodes").alias(alias).projection(subProjection));
        return this;
    }

    public LineageGraphResponseProjection flattenedEdges(FlattenedLineageGraphEdgesResponseProjection subProjection) {
        return flattenedEdges(null, subProjection);
    }

    public LineageGraphResponseProjection flattenedEdges(String alias, FlattenedLineageGraphEdgesResponseProjection subProjection) {
        // The edge sub-projection supplies the fields nested under flattenedEdges in the query.
        fields.add(new GraphQLResponseField("flattenedEdges").alias(alias).projection(subProjection));
        return this;
    }

    public LineageGraphResponseProjection typename() {
        return typename(null);
    }

    public LineageGraphResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
