/*
 * Lists the anomaly reason values a response can carry. Each constant holds its GraphQL name and
 * returns it from toString, so a constant is written as exactly that string.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum TableAnomalyModelReason {
    
    FRESHNESS("FRESHNESS"),
    
    UNCHANGED_SIZE("UNCHANGED_SIZE"),
    
    SIZE("SIZE"),
    
    SIZE_DIFF("SIZE_DIFF"),
    
    METRIC("METRIC"),
    
    CUSTOM_RULE("CUSTOM_RULE"),
    
    DIST("DIST"),
    
    QUERY_RUNTIME("QUERY_RUNTIME"),
    
    QUERY_PERFORMANCE("QUERY_PERFORMANCE"),
    
    RULE_RUN_FAILURE("RULE_RUN_FAILURE"),
    
    COMPARISON_RULE("COMPARISON_RULE"),
    ;

    /**
     * Here every graphqlName matches its constant's name.
     */
    private final String graphqlName;

    TableAnomalyModelReason(String graphqlName) {
        this.graphqlName = graphqlName;
    }
    
    @Override
    public String toString() {
        return graphqlName;
    }

}
