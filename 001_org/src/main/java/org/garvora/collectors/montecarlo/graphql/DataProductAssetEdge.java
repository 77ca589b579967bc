/*
 * Couples one DataProductAsset node with a cursor string and prints them as a brace-wrapped list,
 * skipping whichever is null. Edges are built through setters, the two-argument constructor or the
 * nested Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DataProductAssetEdge implements Serializable {

    private static final long serialVersionUID = 1L;

    private DataProductAsset node;
    private String cursor;

    public DataProductAssetEdge() {
    }

    public DataProductAssetEdge(DataProductAsset node, String cursor) {
        this.node = node;
        this.cursor = cursor;
    }

    public DataProductAsset getNode() {
        return node;
    }

    public void setNode(DataProductAsset node) {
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
        // With only a cursor c set, the result is "{ cursor: E }", where E is the serializer's
        // entry for c. With neither field set, it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (node != null) {
            joiner.add("node: " + GraphQLRequestSerializer.getEntry(node));
        }
        if (cursor != null) {
            joiner.add("cursor: " + GraphQLRequestSerializer.getEntry(cursor));
        }
        return joiner.toString();
    }

    public static DataProductAssetEdge.Builder builder() {
        return new DataProductAssetEdge.Builder();
    }

    public static class Builder {

        private DataProductAsset node;
        private String cursor;

        public Builder() {
        }

        public Builder setNode(DataProductAsset node) {
            this.node = node;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /**
         * Each call yields a new edge from the Builder's current values. The node passes by
         * reference, so edges built from it share the same asset object.
         */
        public DataProductAssetEdge build() {
            return new DataProductAssetEdge(node, cursor);
        }

    }
}
