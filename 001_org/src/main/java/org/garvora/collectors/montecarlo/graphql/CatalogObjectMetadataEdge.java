/*
 * Pairs one CatalogObjectMetadata node with a cursor String; neither is validated or required, so
 * either may be null. Values arrive via the constructor, the setters or the Builder, and toString
 * prints whichever are non-null through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CatalogObjectMetadataEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private CatalogObjectMetadata node;
    private String cursor;

    public CatalogObjectMetadataEdge() {
    }

    public CatalogObjectMetadataEdge(CatalogObjectMetadata node, String cursor) {
        // The node is kept as the same object passed in, so changes made to it elsewhere show
        // through getNode.
        this.node = node;
        this.cursor = cursor;
    }

    public CatalogObjectMetadata getNode() {
        return node;
    }

    public void setNode(CatalogObjectMetadata node) {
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
        // With node set and cursor null, the output is "{ node: " plus getEntry of the node and
        // then " }"; with both null it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static CatalogObjectMetadataEdge.Builder builder() {
        return new CatalogObjectMetadataEdge.Builder();
    }

    public static class Builder {

        private CatalogObjectMetadata node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(CatalogObjectMetadata node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Builder fields left unset stay null in the built edge.
         */
        public CatalogObjectMetadataEdge build() {
            return new CatalogObjectMetadataEdge(node, cursor);
        }

    }
}
