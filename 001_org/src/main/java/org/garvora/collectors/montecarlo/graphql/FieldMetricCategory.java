/*
 * Lists the five metric categories; each constant carries a GraphQL name equal to its own constant
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum FieldMetricCategory {

    /**
     * Completeness category
     */
    COMPLETENESS("COMPLETENESS"),
    /**
     * Distribution category
     */
    DISTRIBUTION("DISTRIBUTION"),
    /**
     * Uniqueness category
     */
    UNIQUENESS("UNIQUENESS"),
    /**
     * Validity category
     */
    VALIDITY("VALIDITY"),
    /**
     * Custom category
     */
    CUSTOM("CUSTOM");

    private final String graphqlName;

    FieldMetricCategory(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * Returns the stored GraphQL name, which for every current constant matches name(), so
     * VALIDITY prints "VALIDITY".
     */
    @Override
    public String toString() {
        return graphqlName;
    }
}
