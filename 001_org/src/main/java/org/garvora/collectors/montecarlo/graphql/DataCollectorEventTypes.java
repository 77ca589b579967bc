/*
 * Defines two data collector event types, each of whose toString returns its stored graphqlName,
 * which here is identical to the constant name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum DataCollectorEventTypes {
    s3_metadata_events("s3_metadata_events"),
    s3_ql_events("s3_ql_events");

    DataCollectorEventTypes(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    public String toString() {
        return this.graphqlName;
    }

    private final String graphqlName;
}
