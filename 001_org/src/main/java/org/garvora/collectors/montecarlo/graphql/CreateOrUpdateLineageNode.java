/*
 * Holds one LineageGraphNode and exposes it through a getter, a setter and a Builder; toString
 * emits the node, if set, as a single "node: " entry rendered by GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateLineageNode implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored by reference: the constructor, setter and Builder all keep the caller's object, so
     * later changes to that node show through getNode and toString.
     */
    private LineageGraphNode node;

    public CreateOrUpdateLineageNode() {
    }

    public CreateOrUpdateLineageNode(LineageGraphNode node) {
        this.node = node;
    }

    public LineageGraphNode getNode() {
        return node;
    }

    public void setNode(LineageGraphNode node) {
        this.node = node;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        return joiner.toString();
    }

    public static CreateOrUpdateLineageNode.Builder builder() {
        return new CreateOrUpdateLineageNode.Builder();
    }

    public static class Builder {

        private LineageGraphNode node;

        public Builder() {
        }

        public Builder setNode(LineageGraphNode node) {
            this.node = node;
            return this;
        }

        public CreateOrUpdateLineageNode build() {
            // Builds from whatever node was last set; with none set, the result holds null.
            return new CreateOrUpdateLineageNode(node);
        }

    }
}
