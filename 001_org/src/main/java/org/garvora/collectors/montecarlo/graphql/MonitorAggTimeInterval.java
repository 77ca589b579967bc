package org.garvora.collectors.montecarlo.graphql;

/** Time interval used to aggregate monitor data. */
public enum MonitorAggTimeInterval {
    DAY("DAY"),

    HOUR("HOUR");

    private final String graphqlName;

    /**
     * toString returns this schema name, DAY or HOUR.
     */
    MonitorAggTimeInterval(String name) {
        this.graphqlName = name;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
