/*
 * Lists the widget kinds known to the schema. toString returns the stored graphqlName, which for
 * every constant here matches the constant's own name, so either form gives the same enum text.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum WidgetType {

    DISCRETE("DISCRETE"),
    NUMERIC_CONTINUOUS("NUMERIC_CONTINUOUS"),
    TIMESTAMP_HISTOGRAM("TIMESTAMP_HISTOGRAM"),
    FIELD_HEALTH("FIELD_HEALTH"),
    FIELD_PROFILE_TABLE("FIELD_PROFILE_TABLE"),
    NUMERIC_DESCRIPTIVE_STATS("NUMERIC_DESCRIPTIVE_STATS"),;

    private final String graphqlName;

    WidgetType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
