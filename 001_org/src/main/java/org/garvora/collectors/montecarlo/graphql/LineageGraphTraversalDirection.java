package org.garvora.collectors.montecarlo.graphql;

/**
 * Enum that defines the direction of traversal within the lineage graph.
 * This enum provides options to traverse to ancestors (UPSTREAM) and
 * descendants (DOWNSTREAM) of a node. In cases where the user needs to traverse
 * in both directions from a starting node, they have the BOTH option.
 */
public enum LineageGraphTraversalDirection {
    /**
     * Each constant carries the exact name sent in GraphQL; toString returns it, so renaming a
     * constant does not change the wire value but changing the string does.
     */
    DOWNSTREAM("DOWNSTREAM"),

    UPSTREAM("UPSTREAM"),

    BOTH("BOTH");

    private final String graphqlName;

    private LineageGraphTraversalDirection(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }

}
