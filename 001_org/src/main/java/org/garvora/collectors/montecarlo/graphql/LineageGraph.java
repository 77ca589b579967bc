/*
 * Holds a lineage graph result: one base node, lists of base nodes and connected nodes, and a list
 * of flattened edges. It is a Serializable value object with getters, setters and a chained
 * Builder. toString lists only the non-null fields, each formatted with the GraphQL serializer's
 * getEntry. Any of the four fields may be null, since nothing here checks them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class LineageGraph implements Serializable {
    /**
     * Changing this number breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * baseNode and baseNodes are independent fields; nothing here ties them together, so one can
     * be set while the other is null.
     */
    private LineageGraphNode baseNode;
    private List<LineageGraphNode> baseNodes;
    private List<LineageGraphNode> connectedNodes;
    private List<FlattenedLineageGraphEdges> flattenedEdges;

    public LineageGraph() {
    }

    /**
     * The lists are stored by reference, so later changes to a passed-in list show through the
     * getters.
     */
    public LineageGraph(LineageGraphNode baseNode, List<LineageGraphNode> baseNodes, List<LineageGraphNode> connectedNodes, List<FlattenedLineageGraphEdges> flattenedEdges) {
        this.baseNode = baseNode;
        this.baseNodes = baseNodes;
        this.connectedNodes = connectedNodes;
        this.flattenedEdges = flattenedEdges;
    }

    public LineageGraphNode getBaseNode() {
        return baseNode;
    }

    public void setBaseNode(LineageGraphNode baseNode) {
        this.baseNode = baseNode;
    }

    public List<LineageGraphNode> getBaseNodes() {
        return baseNodes;
    }

    public void setBaseNodes(List<LineageGraphNode> baseNodes) {
        this.baseNodes = baseNodes;
    }

    public List<LineageGraphNode> getConnectedNodes() {
        return connectedNodes;
    }

    public void setConnectedNodes(List<LineageGraphNode> connectedNodes) {
        this.connectedNodes = connectedNodes;
    }

    public List<FlattenedLineageGraphEdges> getFlattenedEdges() {
        return flattenedEdges;
    }

    public void setFlattenedEdges(List<FlattenedLineageGraphEdges> flattenedEdges) {
        this.flattenedEdges = flattenedEdges;
    }

    @Override
    public String toString() {
        // An empty list is not null, so it is still printed, as "baseNodes: " plus getEntry of the
        // empty list; only null fields are skipped. With all four fields null the result is "{
        // }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (baseNode != null)
            sj.add("baseNode: " + GraphQLRequestSerializer.getEntry(baseNode));
        if (baseNodes != null)
            sj.add("baseNodes: " + GraphQLRequestSerializer.getEntry(baseNodes));
        if (connectedNodes != null)
            sj.add("connectedNodes: " + GraphQLRequestSerializer.getEntry(connectedNodes));
        if (flattenedEdges != null)
            sj.add("flattenedEdges: " + GraphQLRequestSerializer.getEntry(flattenedEdges));
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder mirrors the four fields; anything not set reaches the constructor as null.
     */
    public static class Builder {

        private LineageGraphNode baseNode;
        private List<LineageGraphNode> baseNodes;
        private List<LineageGraphNode> connectedNodes;
        private List<FlattenedLineageGraphEdges> flattenedEdges;

        public Builder setBaseNode(LineageGraphNode baseNode) {
            this.baseNode = baseNode;
            return this;
        }

        public Builder setBaseNodes(List<LineageGraphNode> baseNodes) {
            this.baseNodes = baseNodes;
            return this;
        }

        public Builder setConnectedNodes(List<LineageGraphNode> connectedNodes) {
            this.connectedNodes = connectedNodes;
            return this;
        }

        public Builder setFlattenedEdges(List<FlattenedLineageGraphEdges> flattenedEdges) {
            this.flattenedEdges = flattenedEdges;
            return this;
        }

        /**
         * Every build call creates a new graph holding the builder's list references, so two
         * graphs built from one builder share the same lists.
         */
        public LineageGraph build() {
            return new LineageGraph(baseNode, baseNodes, connectedNodes, flattenedEdges);
        }
    }
}
