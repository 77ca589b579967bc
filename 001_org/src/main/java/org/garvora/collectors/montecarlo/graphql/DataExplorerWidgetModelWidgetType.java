package org.garvora.collectors.montecarlo.graphql;

/**
 * Widget kinds as named in the GraphQL schema.
 */
public enum DataExplorerWidgetModelWidgetType {
    /**
     * Widget type DISCRETE
     */
    DISCRETE("DISCRETE"),
    /**
     * Widget type NUMERIC_CONTINUOUS
     */
    NUMERIC_CONTINUOUS("NUMERIC_CONTINUOUS"),
    /**
     * Widget type TIMESTAMP_HISTOGRAM
     */
    TIMESTAMP_HISTOGRAM("TIMESTAMP_HISTOGRAM"),
    /**
     * Widget type FIELD_HEALTH
     */
    FIELD_HEALTH("FIELD_HEALTH"),
    /**
     * Widget type FIELD_PROFILE_TABLE
     */
    FIELD_PROFILE_TABLE("FIELD_PROFILE_TABLE"),
    /**
     * Widget type NUMERIC_DESCRIPTIVE_STATS
     */
    NUMERIC_DESCRIPTIVE_STATS("NUMERIC_DESCRIPTIVE_STATS");

    /**
     * The exact spelling sent over GraphQL; it matches the constant name for every value here.
     */
    private final String graphqlName;

    DataExplorerWidgetModelWidgetType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * toString returns the GraphQL name, so serialization that uses toString stays correct even if
     * a constant is renamed.
     */
    @Override
    public String toString() {
        return graphqlName;
    }
}
