/*
 * Names the three executive dashboard tables; toString returns the stored GraphQL name, which here
 * equals each constant's name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum ExecDashboardTables {

    MONITORS_TABLE("MONITORS_TABLE"),

    USERS_TABLE("USERS_TABLE"),

    DOMAINS_TABLE("DOMAINS_TABLE")
;

    private final String graphqlName;

    ExecDashboardTables(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
