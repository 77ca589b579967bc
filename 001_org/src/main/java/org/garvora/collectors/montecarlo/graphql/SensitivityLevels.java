/*
 * Lists the three sensitivity levels. toString returns each constant's GraphQL name, which matches
 * the constant's own name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum SensitivityLevels {
    LOW("LOW"),
    MEDIUM("MEDIUM"),
    HIGH("HIGH");

    private final String graphqlName;

    SensitivityLevels(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
