/*
 * Limit kinds whose toString returns the schema name, which here matches each constant's own name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum EntitlementLimits {
    MONITORED_TABLES ("MONITORED_TABLES"),  DAILY_API_CALLS ("DAILY_API_CALLS"),  USERS ("USERS") ;

    private final String graphqlName;

    EntitlementLimits(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    public String toString() {
        return graphqlName;
    }
}
