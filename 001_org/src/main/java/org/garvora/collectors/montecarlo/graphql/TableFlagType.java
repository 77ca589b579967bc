/*
 * Two flag kinds, warning and deprecation; toString returns the stored GraphQL name, here equal to
 * the constant name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum TableFlagType {
    WARNING("WARNING"),

    DEPRECATION("DEPRECATION"),

    ;

    private final String graphqlName;

    TableFlagType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
