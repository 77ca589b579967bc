/*
 * toString returns the graphqlName given to the private constructor rather than the constant's
 * declared Java name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum TeradataSSLModeEnum {

    ;

    private final String graphqlName;

    private TeradataSSLModeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }

}
