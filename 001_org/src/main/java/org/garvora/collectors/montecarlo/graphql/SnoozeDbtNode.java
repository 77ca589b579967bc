/*
 * Wraps one DbtNode object under a node field, with constructors, a setter, a fluent Builder and a
 * toString that includes the node only when non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SnoozeDbtNode implements Serializable {

    private static final long serialVersionUID = 1L;

    private DbtNode node;

    public SnoozeDbtNode() {
    }

    public SnoozeDbtNode(DbtNode node) {
        this.node = node;
    }

    public DbtNode getNode() {
        return node;
    }

    public void setNode(DbtNode node) {
        this.node = node;
    }

    @Override
    public String toString() {
        // A null node leaves the joiner empty, so the output is "{  }". Otherwise it is "{ node: "
        // plus getEntry's rendering of the node and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        return joiner.toString();
    }

    public static SnoozeDbtNode.Builder builder() {
        return new SnoozeDbtNode.Builder();
    }

    public static class Builder {

        private DbtNode node;

        public Builder() {
        }

        public Builder setNode(DbtNode node) {
            this.node = node;
            return this;
        }

        /**
         * Returns a new wrapper each call, holding the same node reference the builder has.
         */
        public SnoozeDbtNode build() {
            return new SnoozeDbtNode(node);
        }

    }
}
