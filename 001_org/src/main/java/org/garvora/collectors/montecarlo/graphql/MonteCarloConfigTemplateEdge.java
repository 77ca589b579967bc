/*
 * Pairs one template node with the string cursor that marks its position in a paginated list, and
 * is the element type of the matching connection's edges list. The object is built with setters,
 * the two-argument constructor or the Builder. toString renders only the non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MonteCarloConfigTemplateEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Neither field is annotated or checked, so either may be null, and toString then omits it.
     */
    private MonteCarloConfigTemplate node;
    private String cursor;

    public MonteCarloConfigTemplateEdge() {
    }

    public MonteCarloConfigTemplateEdge(MonteCarloConfigTemplate node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public MonteCarloConfigTemplate getNode() {
        return node;
    }

    public void setNode(MonteCarloConfigTemplate node) {
        this.node = node;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    @Override
    public String toString() {
        // Fields are emitted in the fixed order node then cursor. With node null and cursor set,
        // only the single "cursor: ..." entry appears inside the braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static MonteCarloConfigTemplateEdge.Builder builder() {
        return new MonteCarloConfigTemplateEdge.Builder();
    }

    /**
     * build() passes the builder's current node reference and cursor to the constructor, so the
     * edge shares that node object with the builder's caller.
     */
    public static class Builder {

        private MonteCarloConfigTemplate node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(MonteCarloConfigTemplate node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public MonteCarloConfigTemplateEdge build() {
            return new MonteCarloConfigTemplateEdge(node, cursor);
        }

    }
}
