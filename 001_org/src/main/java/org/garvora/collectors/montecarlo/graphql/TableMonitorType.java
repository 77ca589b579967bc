package org.garvora.collectors.montecarlo.graphql;

/**
 * Values sent to and read from GraphQL. toString returns the schema name, which here equals the
 * constant name.
 */
public enum TableMonitorType {

    /**
     * Monitoring table freshness as a result of values in time fields
     */
    FRESHNESS("FRESHNESS"),

    /**
     * Monitoring size of the table against its historical size
     */
    VOLUME("VOLUME"),

    /**
     * Monitoring for new or removed fields
     */
    SCHEMA("SCHEMA"),

    /**
     * Monitoring data consistent to SQL query result
     */
    CUSTOM_SQL("CUSTOM_SQL");

    private final String graphqlName;

    TableMonitorType(final String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }

}
