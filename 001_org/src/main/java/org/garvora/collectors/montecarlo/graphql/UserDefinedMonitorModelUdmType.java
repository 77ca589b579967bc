/*
 * Distinguishes rules from monitors. toString returns graphqlName, which is identical to each
 * constant's name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum UserDefinedMonitorModelUdmType {
    RULE("RULE"),

    MONITOR("MONITOR");

    private final String graphqlName;

    UserDefinedMonitorModelUdmType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
