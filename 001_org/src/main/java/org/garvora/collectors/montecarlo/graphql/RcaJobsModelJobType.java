/*
 * Lists the eight job types an Rca job can carry. Each constant stores its GraphQL name, and
 * toString returns that name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum RcaJobsModelJobType {
    SIZE_DIFF_CORRELATION("SIZE_DIFF_CORRELATION"), 
    SQL_RULE_PROFILING("SQL_RULE_PROFILING"), 
    METRIC_CORRELATION("METRIC_CORRELATION"), 
    NUMERIC_CORRELATION("NUMERIC_CORRELATION"), 
    FIELD_QUALITY_CORRELATION("FIELD_QUALITY_CORRELATION"), 
    SQL_RULE_CUSTOM_SAMPLING("SQL_RULE_CUSTOM_SAMPLING"), 
    SIZE_DIFF_SAMPLING("SIZE_DIFF_SAMPLING"), 
    DELTA_HISTORY_SAMPLING("DELTA_HISTORY_SAMPLING"), 
    ;

    private final String graphqlName;

    private RcaJobsModelJobType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        // Returning the stored name keeps the text sent in queries tied to the string given to
        // each constant, not to the Java identifier.
        return this.graphqlName;
    }
}
