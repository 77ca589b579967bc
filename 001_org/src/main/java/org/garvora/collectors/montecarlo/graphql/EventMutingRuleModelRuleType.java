/*
 * Names the two kinds of muting rule, each mapped to its GraphQL string, which toString returns.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum EventMutingRuleModelRuleType {
    REGEX_RULE("REGEX_RULE"),
    EXACT_MATCH_RULE("EXACT_MATCH_RULE");

    /**
     * Equal to the constant's name for both values.
     */
    private final String graphqlName;

    EventMutingRuleModelRuleType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
