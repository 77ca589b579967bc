/*
 * Values by which incidents can be grouped; toString returns each stored GraphQL name, which here
 * matches the constant name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum IncidentGroupBy {
    STATUS("STATUS"),
    TYPE("TYPE"),
    ;

    private final String graphqlName;

    IncidentGroupBy(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
