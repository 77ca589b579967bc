/*
 * Lists the kinds of result a custom rule's query can return, each tied to its exact GraphQL name,
 * which toString returns.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum CustomRuleModelQueryResultType {
    
    SINGLE_NUMERIC("SINGLE_NUMERIC"),
    ROW_COUNT("ROW_COUNT"),
    LABELED_NUMERICS("LABELED_NUMERICS");

    private final String graphqlName;

    CustomRuleModelQueryResultType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
