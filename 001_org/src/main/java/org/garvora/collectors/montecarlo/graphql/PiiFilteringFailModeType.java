package org.garvora.collectors.montecarlo.graphql;

/**
 * Enum whose constants each hold a GraphQL name. toString returns that name rather than the Java
 * constant name.
 */
public enum PiiFilteringFailModeType {

    ;

    private final String graphqlName;

    private PiiFilteringFailModeType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }

}
