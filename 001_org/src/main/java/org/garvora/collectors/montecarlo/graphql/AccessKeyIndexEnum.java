/*
 * Two constants whose toString returns a stored GraphQL name identical to the constant's own
 * identifier.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum AccessKeyIndexEnum {

    account("account"),

    user("user");

    private final String graphqlName;

    AccessKeyIndexEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
