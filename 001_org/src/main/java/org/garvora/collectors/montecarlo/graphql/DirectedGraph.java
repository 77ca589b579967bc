/*
 * Describes a directed graph as a vertices string together with a list of DbtModelsEdge edges, in
 * a serializable data holder with accessors, a fluent Builder whose build passes both fields to
 * the two-argument constructor, and a toString that prints only non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DirectedGraph implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a single string, not a collection; nothing here parses it or checks it against the
     * edges.
     */
    private String vertices;
    /**
     * Not-null for Bean Validation only; the no-arg constructor and the Builder can leave it null,
     * in which case toString omits it, and a given list is stored by reference.
     */
    @NotNull
    private List<DbtModelsEdge> edges;

    public DirectedGraph() {
    }

    public DirectedGraph(String vertices, List<DbtModelsEdge> edges) {
        this.vertices = vertices;
        this.edges = edges;
    }

    public String getVertices() {
        return vertices;
    }

    public void setVertices(String vertices) {
        this.vertices = vertices;
    }

    public List<DbtModelsEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<DbtModelsEdge> edges) {
        this.edges = edges;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (vertices != null) {
            joiner.add("vertices: " + GraphQLRequestSerializer.getEntry(vertices));
        }
        if (edges != null) {
            joiner.add("edges: " + GraphQLRequestSerializer.getEntry(edges));
        }
        return joiner.toString();
    }

    public static DirectedGraph.Builder builder() {
        return new DirectedGraph.Builder();
    }

    public static class Builder {

        private String vertices;
        private List<DbtModelsEdge> edges;

        public Builder() {
        }

        public Builder setVertices(String vertices) {
            this.vertices = vertices;
            return this;
        }

        public Builder setEdges(List<DbtModelsEdge> edges) {
            this.edges = edges;
            return this;
        }

        public DirectedGraph build() {
            return new DirectedGraph(vertices, edges);
        }

    }
}
