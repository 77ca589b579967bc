/*
 * Holds one DbtNode value, filled by constructor, setter or the chained Builder, and prints it as
 * brace-wrapped GraphQL-style text.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UnsnoozeDbtNode implements Serializable {

    /**
     * Fixed at 1L, so the serialized form does not depend on a class hash computed by the runtime.
     */
    private static final long serialVersionUID = 1L;

    private DbtNode node;

    public UnsnoozeDbtNode() {
    }

    public UnsnoozeDbtNode(DbtNode node) {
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
        // A null node is skipped, so a default-constructed instance prints "{  }", which is the
        // joiner's prefix and suffix with nothing between.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        return joiner.toString();
    }

    public static UnsnoozeDbtNode.Builder builder() {
        return new UnsnoozeDbtNode.Builder();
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
         * Each call makes a new instance from the builder's current node, so one builder can
         * produce several objects sharing that same reference.
         */
        public UnsnoozeDbtNode build() {
            return new UnsnoozeDbtNode(node);
        }

    }
}
