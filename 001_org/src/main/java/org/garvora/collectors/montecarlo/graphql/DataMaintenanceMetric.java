/*
 * Enumerates the metric selectors for data maintenance, each holding the exact text that toString
 * returns.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum DataMaintenanceMetric {
    VOLUME("VOLUME"),

    FRESHNESS("FRESHNESS"),

    FH_METRICS("FH_METRICS"),

    DT_METRICS("DT_METRICS"),

    /**
    * get all available metrics
    */
    ALL("ALL");

    private final String graphqlName;

    DataMaintenanceMetric(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * Returns the stored text rather than name(); for every constant here the two are the same,
     * e.g. FH_METRICS.
     */
    @Override
    public String toString() {
        return graphqlName;
    }
}
