/*
 * Lists the four data types a select expression can have. toString returns the GraphQL name, which
 * matches each constant's own name.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
* GraphQL enum: MetricMonitorSelectExpressionModelDataType
*/
public enum MetricMonitorSelectExpressionModelDataType {
    STRING("STRING"),
    BOOLEAN("BOOLEAN"),
    DATETIME("DATETIME"),
    NUMERIC("NUMERIC");

    private final String graphqlName;

    MetricMonitorSelectExpressionModelDataType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
