package org.garvora.collectors.montecarlo.graphql;

/**
 * The effect of the preference: blocking or allowing data collection.
 */
public enum CollectionPreferenceEffectType {
    block("block"),
    allow("allow");

    private final String graphqlName;

    CollectionPreferenceEffectType(java.lang.String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * toString returns the schema name, so serialized enum values match the GraphQL spelling
     * exactly.
     */
    @Override
    public java.lang.String toString() {
        return this.graphqlName;
    }
}
