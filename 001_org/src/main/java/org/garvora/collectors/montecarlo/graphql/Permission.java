package org.garvora.collectors.montecarlo.graphql;

/**
 * Enum whose constants each carry a GraphQL name, which toString returns instead of the Java
 * constant name.
 */
public enum Permission {

    ;

    private final String graphqlName;

    private Permission(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }

}
