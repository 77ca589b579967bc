/*
 * Enum with no constants. Any constant added would pass its GraphQL name to the constructor, and
 * toString returns that name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum AuthTypeEnum {

    ;

    private final String graphqlName;

    private AuthTypeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }

}
