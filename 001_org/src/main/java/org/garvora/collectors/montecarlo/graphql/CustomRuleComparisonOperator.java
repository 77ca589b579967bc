/*
 * Enum constants carry their GraphQL spelling, which the constructor stores and toString returns
 * in place of the Java constant name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum CustomRuleComparisonOperator {

    ;

    private final String graphqlName;

    private CustomRuleComparisonOperator(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }

}
