/*
 * Names the aggregations an aggregate metric can compute: counts, null and uniqueness counts and
 * rates, min, max, mean and standard deviation. toString returns the GraphQL name, which equals
 * each constant's name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum AggregateMetricType {

    COUNT("COUNT"),
    NULL_COUNT("NULL_COUNT"),
    NULL_RATE("NULL_RATE"),
    UNIQUENESS_COUNT("UNIQUENESS_COUNT"),
    UNIQUENESS_RATE("UNIQUENESS_RATE"),
    MIN("MIN"),
    MAX("MAX"),
    MEAN("MEAN"),
    STDDEV("STDDEV"),
    ;

    private final String graphqlName;

    AggregateMetricType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    public String toString() {
        return graphqlName;
    }

}
