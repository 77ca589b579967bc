/*
 * Two values, READ and WRITE, whose toString gives the stored GraphQL spelling, identical to each
 * constant's name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum DashboardType {
    READ("READ"), 
    WRITE("WRITE");

    private final String graphqlName;

    DashboardType(String graphqlNameParam) {
        this.graphqlName = graphqlNameParam;
    }

    public String toString() {
        return this.graphqlName;
    }

}
