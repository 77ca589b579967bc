/*
 * Sort direction whose toString gives the exact enum literal, ASC or DESC, written into request
 * text.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum AssetsSortDirection {
    ASC("ASC"),
    DESC("DESC");


    private final String graphqlName;

    AssetsSortDirection(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
