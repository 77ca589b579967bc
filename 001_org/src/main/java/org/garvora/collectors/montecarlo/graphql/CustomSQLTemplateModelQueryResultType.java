/*
 * Enumerates SINGLE_NUMERIC, ROW_COUNT and LABELED_NUMERICS. toString returns the stored schema
 * spelling instead of name(), though the two match here.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum CustomSQLTemplateModelQueryResultType {
    SINGLE_NUMERIC("SINGLE_NUMERIC"), 
    ROW_COUNT("ROW_COUNT"), 
    LABELED_NUMERICS("LABELED_NUMERICS");

    private final String graphqlName;

    CustomSQLTemplateModelQueryResultType(String graphqlNameParam) {
        this.graphqlName = graphqlNameParam;
    }

    public String toString() {
        return this.graphqlName;
    }

}
