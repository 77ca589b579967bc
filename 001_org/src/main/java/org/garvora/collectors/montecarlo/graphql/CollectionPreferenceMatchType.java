/*
 * Lists the match kinds a collection preference can use. Each constant carries its GraphQL
 * spelling, which toString returns and which here is identical to the constant's own name.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * The match type indicating the narrowness/specificity of the match.
 */
public enum CollectionPreferenceMatchType {
    exact_match("exact_match"),
    prefix("prefix"),
    suffix("suffix"),
    substring("substring"),
    regexp("regexp");

    private final String graphqlName;

    CollectionPreferenceMatchType(java.lang.String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public java.lang.String toString() {
        return this.graphqlName;
    }
}
