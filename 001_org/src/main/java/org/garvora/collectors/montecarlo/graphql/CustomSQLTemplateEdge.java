/*
 * Wraps one CustomSQLTemplate with the cursor string that marks its place in a
 * CustomSQLTemplateConnection page. Fields are set through setters, the constructor or the
 * Builder, and toString prints only the non-null ones.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CustomSQLTemplateEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * May be null; toString then omits the node entry instead of failing.
     */
    private CustomSQLTemplate node;
    private String cursor;

    public CustomSQLTemplateEdge() {
    }

    public CustomSQLTemplateEdge(CustomSQLTemplate node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public CustomSQLTemplate getNode() {
        return node;
    }

    public void setNode(CustomSQLTemplate node) {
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
        // With node null and cursor set, the output is "{ cursor: ... }"; with both null it is "{
        // }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static CustomSQLTemplateEdge.Builder builder() {
        return new CustomSQLTemplateEdge.Builder();
    }

    public static class Builder {

        private CustomSQLTemplate node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(CustomSQLTemplate node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * No field is required at build time: an unset node or cursor simply stays null.
         */
        public CustomSQLTemplateEdge build() {
            return new CustomSQLTemplateEdge(node, cursor);
        }

    }
}
