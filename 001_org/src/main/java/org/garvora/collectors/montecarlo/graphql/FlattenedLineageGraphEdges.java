/*
 * Holds one mcon together with the mcons and LineageGraphEdgeNode values it connects to directly,
 * as a serializable value with getters, setters and a Builder. toString renders the fields that
 * are set in a GraphQL-literal style through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Lineage graph edges of one mcon, flattened into lists of its directly connected mcons and nodes.
 */
public class FlattenedLineageGraphEdges implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String mcon;
    private List<String> directlyConnectedMcons;
    private List<LineageGraphEdgeNode> directlyConnectedNodes;

    public FlattenedLineageGraphEdges() {
    }

    /**
     * Stores the given lists themselves, so later changes to those lists show through this
     * object's getters.
     */
    public FlattenedLineageGraphEdges(String mcon, List<String> directlyConnectedMcons, List<LineageGraphEdgeNode> directlyConnectedNodes) {
        this.mcon = mcon;
        this.directlyConnectedMcons = directlyConnectedMcons;
        this.directlyConnectedNodes = directlyConnectedNodes;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public List<String> getDirectlyConnectedMcons() {
        return directlyConnectedMcons;
    }

    public void setDirectlyConnectedMcons(List<String> directlyConnectedMcons) {
        this.directlyConnectedMcons = directlyConnectedMcons;
    }

    public List<LineageGraphEdgeNode> getDirectlyConnectedNodes() {
        return directlyConnectedNodes;
    }

    public void setDirectlyConnectedNodes(List<LineageGraphEdgeNode> directlyConnectedNodes) {
        this.directlyConnectedNodes = directlyConnectedNodes;
    }

    @Override
    public String toString() {
        // Skips null fields and joins the rest with ", " between "{ " and " }", always in the
        // order mcon, mcons, nodes; when every field is null the result is "{  }", the prefix and
        // suffix alone.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }

        if (directlyConnectedMcons != null) {
            joiner.add("directlyConnectedMcons: " + GraphQLRequestSerializer.getEntry(directlyConnectedMcons));
        }

        if (directlyConnectedNodes != null) {
            joiner.add("directlyConnectedNodes: " + GraphQLRequestSerializer.getEntry(directlyConnectedNodes));
        }

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gathers the three values and hands them to the all-arguments constructor in build(); one
     * Builder can build several objects, and those objects then share the same list references.
     */
    public static class Builder {

        private String mcon;
        private List<String> directlyConnectedMcons;
        private List<LineageGraphEdgeNode> directlyConnectedNodes;

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setDirectlyConnectedMcons(List<String> directlyConnectedMcons) {
            this.directlyConnectedMcons = directlyConnectedMcons;
            return this;
        }

        public Builder setDirectlyConnectedNodes(List<LineageGraphEdgeNode> directlyConnectedNodes) {
            this.directlyConnectedNodes = directlyConnectedNodes;
            return this;
        }

        public FlattenedLineageGraphEdges build() {
            return new FlattenedLineageGraphEdges(mcon, directlyConnectedMcons, directlyConnectedNodes);
        }
    }
}
